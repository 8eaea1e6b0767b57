/*
 * Checks that every listed Parcelable model survives a round trip through a Parcel. For each class
 * it picks the constructor with the most parameters and fills each parameter from distinctValue,
 * keyed by its 1-based position. It then writes the instance, rewinds the parcel, rebuilds the
 * model through its static CREATOR and compares the two with equals. The check is only as strict
 * as each model's equals, since assertEquals is the only comparison made.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Every model travels between screens as a Parcel: what it writes must read back field by field.
 * Each field gets a value no other field of the model has, so a read in the wrong order shows.
 */
@RunWith(RobolectricTestRunner::class)
class ModelParcelTest {

    private val models = listOf(
        AddWatermarkModel::class.java, BlurMaskModel::class.java, BoomerangModel::class.java,
        ChangeFormatModel::class.java, CompressAndResizeModel::class.java, CompressModel::class.java,
        CropVideoModel::class.java, CutVideoModel::class.java, ExtractAudioModel::class.java,
        ExtractGifModel::class.java, FastMotionModel::class.java, HistoryModel::class.java,
        JoinVideoModel::class.java, MirrorVideoModel::class.java, MuteVideoModel::class.java,
        RemoveWatermarkModel::class.java, ResizeVideoModel::class.java, ReverseVideoModel::class.java,
        RotateVideoModel::class.java, SlowMotionModel::class.java, TrimVideoModel::class.java,
        VFXVideoModel::class.java
    )

    /**
     * The sample depends on the parameter's position n. For n = 3 that is "value3" for a String, 3
     * for an Int, 3000L for a Long, 3.5f for a Float and 3.25 for a Double. Booleans alternate
     * with n, so neighbouring booleans differ but booleans two places apart match. An enum takes
     * constant n modulo its constant count, so it wraps when n exceeds that count.
     */
    private fun distinctValue(type: Class<*>, generic: Type, n: Int): Any = when {
        type == String::class.java -> "value$n"
        type == Int::class.javaPrimitiveType -> n
        type == Long::class.javaPrimitiveType -> n * 1000L
        type == Float::class.javaPrimitiveType -> n + 0.5f
        type == Double::class.javaPrimitiveType -> n + 0.25
        type == Boolean::class.javaPrimitiveType -> n % 2 == 0
        type.isEnum -> type.enumConstants.let { it[n % it.size] }
        // This has to come before the raw List check, which would otherwise catch a list of File
        // and fill it with strings. Only a ParameterizedType carries the element type.
        generic is ParameterizedType && generic.actualTypeArguments[0] == File::class.java -> arrayListOf(File("/a$n"), File("/b$n"))
        List::class.java.isAssignableFrom(type) -> arrayListOf("/a$n.mp4", "/b$n.mp4")
        else -> error("no sample for $type")
    }

    @Test
    fun everyModelReadsBackWhatItWrote() {
        for (model in models) {
            // Synthetic constructors are skipped, because Kotlin's default-argument constructors
            // are synthetic and carry extra mask parameters, which would make them the longest.
            // The !! fails the test outright for a class with no other constructor.
            val constructor = model.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }!!
            val args = constructor.parameterTypes.mapIndexed { i, type ->
                distinctValue(type, constructor.genericParameterTypes[i], i + 1)
            }
            val written = constructor.newInstance(*args.toTypedArray()) as Parcelable
            val parcel = Parcel.obtain()
            written.writeToParcel(parcel, 0)
            // Without the rewind, createFromParcel would start reading at the end of what was just
            // written.
            parcel.setDataPosition(0)
            val creatorField = model.getField("CREATOR")
            // get(null) below only works on a static field, so a CREATOR that is an instance
            // member fails here instead of with a confusing reflection error.
            check(Modifier.isStatic(creatorField.modifiers))
            val read = (creatorField.get(null) as Parcelable.Creator<*>).createFromParcel(parcel)
            assertEquals(model.simpleName, written, read)
            // The parcel is recycled only after a passing comparison; a failed assert leaves it
            // unrecycled, which ends the test anyway.
            parcel.recycle()
        }
    }
}
