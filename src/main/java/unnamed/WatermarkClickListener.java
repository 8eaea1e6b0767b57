/*
 * Handles taps in the watermark text editor, with kind choosing the branch. Kind 0 confirms the
 * typed text, and empty text only shows a toast. In text mode 1, confirming first adds a new black
 * text entity to the motion view and moves its center halfway up. Every non-empty confirm then
 * resets the mode to 0, copies changed text onto the selected entity and redraws it, and shows the
 * text option list. Kinds 1 and 2 hide the editor, the second through the activity's delayed
 * variant. A null activity binding at any step throws the uninitialized-property exception for
 * "binding".
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.rennotec.video.editor.R;
import com.rennotec.video.editor.view.ui.CreateWatermarkActivity;

import androidx.core.content.res.ResourcesCompat;

import app.databinding.WatermarkBaseBinding;
import app.editor.custom.sticker.LayerFont;
import app.editor.custom.sticker.TextLayer;
import app.editor.custom.sticker.entity.MotionEntity;
import app.editor.custom.sticker.entity.TextEntity;
import app.ui.media.MediaUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by the watermark text editor; {@code kind} selects the action.
 */
public final class WatermarkClickListener implements View.OnClickListener {
    /**
     * 0 confirms the text, 1 hides the editor and 2 hides it with a delay; onClick throws for any
     * other value.
     */
    public final int kind;
    public final CreateWatermarkActivity activity;
  public WatermarkClickListener(int kind, CreateWatermarkActivity activity) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
      switch (kind) {
          case 0:
              WatermarkBaseBinding binding = activity.binding;
              String propertyName = "binding";
              if (binding != null) {
                  AppCompatEditText editText = binding.layoutTextOption.editText;
                  Intrinsics.checkNotNullExpressionValue(editText, "binding.layoutTextOption.editText");
                  // String.valueOf maps a null Editable to "null", so the emptiness check below
                  // only stops on a field that holds an empty text.
                  String text = String.valueOf(editText.getText());
                  if (text.length() == 0) {
                      String message = activity.getString(R.string.enter_some_text);
                      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.enter_some_text)");
                      MediaUtils.MediaHelper.showLightToast(activity, message);
                      return;
                  }
                  // Only mode 1 creates a new entity; other modes go straight to the shared update
                  // steps below.
                  if (activity.textMode == 1) {
                      TextLayer textLayer = new TextLayer();
                      // The layer font uses the regular typeface, while the heavy typeface loaded
                      // further down is passed to the entity itself.
                      LayerFont layerFont = new LayerFont();
                      layerFont.color = Color.BLACK;
                      layerFont.scale = 0.075f;
                      layerFont.typeface = ResourcesCompat.getFont(activity, R.font.sfui_regular);
                      textLayer.font = layerFont;
                      if (activity.binding != null) {
                          Intrinsics.checkNotNullExpressionValue(activity.binding.layoutTextOption.editText, "binding.layoutTextOption.editText");
                          textLayer.text = String.valueOf(activity.binding.layoutTextOption.editText.getText());
                          if (activity.binding != null) {
                              Intrinsics.checkNotNullExpressionValue(activity.binding.motionView, "binding.mv");
                              // Width and height are read from the motion view at tap time and
                              // handed to the new entity's constructor.
                              int width = activity.binding.motionView.getWidth();
                              if (activity.binding != null) {
                                  Intrinsics.checkNotNullExpressionValue(activity.binding.motionView, "binding.mv");
                                  int height = activity.binding.motionView.getHeight();
                                  Typeface typeface = ResourcesCompat.getFont(activity, R.font.sfui_heavy);
                                  // If the heavy font cannot be loaded, throwNpe raises a
                                  // NullPointerException before anything is added to the view.
                                  if (typeface != null) {
                                      MotionEntity textEntity = new TextEntity(textLayer, width, height, typeface);
                                      if (activity.binding != null) {
                                          activity.binding.motionView.addEntity(textEntity);
                                          PointF center = textEntity.getCenter();
                                          // Only y is halved, so a center at (540, 800) becomes
                                          // (540, 400); the changed point takes effect through
                                          // moveCenterTo.
                                          center.y *= 0.5f;
                                          textEntity.moveCenterTo(center);
                                          if (activity.binding != null) {
                                              activity.binding.motionView.invalidate();
                                          } else {
                                              // Every null binding check along this path passes
                                              // the property name to Intrinsics.throwUninitializedPropertyAccessException.
                                              Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                                              throw null;
                                          }
                                      } else {
                                          Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                                          throw null;
                                      }
                                  } else {
                                      Intrinsics.throwNpe();
                                      throw null;
                                  }
                              } else {
                                  Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                                  throw null;
                              }
                          } else {
                              Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                              throw null;
                          }
                      } else {
                          Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                          throw null;
                      }
                  }
                  // Clearing the mode here means a second confirm edits the selected entity
                  // instead of creating another one.
                  activity.textMode = 0;
                  TextEntity selectedTextEntity = activity.getSelectedTextEntity();
                  if (selectedTextEntity != null) {
                      TextLayer textLayer = (TextLayer) selectedTextEntity.layer;
                      Intrinsics.checkNotNullExpressionValue(textLayer, "textEntity.layer");
                      // Identical text skips updateEntity and the redraw; a changed string is
                      // written into the layer before the entity refreshes.
                      if (!Intrinsics.areEqual(text, textLayer.text)) {
                          textLayer.text = text;
                          selectedTextEntity.updateEntity(true);
                          if (activity.binding != null) {
                              activity.binding.motionView.invalidate();
                          } else {
                              Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                              throw null;
                          }
                      }
                  }
                  // Reached on every confirm with non-empty text, whether or not an entity
                  // changed.
                  activity.showTextOptionList();
                  return;
              }
              // Reached only when the binding was already null at the start of kind 0.
              Intrinsics.throwUninitializedPropertyAccessException(propertyName);
              throw null;
          case 1:
              CreateWatermarkActivity.hideTextEditor(activity);
              return;
          case 2:
              CreateWatermarkActivity.hideTextEditorDelayed(activity);
              return;
          default:
              // Kinds other than 0, 1 and 2 end in a NullPointerException.
              throw null;
      }
    }
}
