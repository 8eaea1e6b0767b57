/*
 * Turns the root view of an inflated layout into its generated data-binding object by a two-step
 * lookup. A static SparseIntArray first maps each known layout resource id to a small index from 1
 * to 66, and the single-view getDataBinder then switches on that index. Each case checks that the
 * root view's tag equals the expected "layout/<name>_0" string before it constructs one binding
 * class from the given component and view; a wrong tag throws, and an unmapped layout yields null.
 * The table is filled once in a static initializer, so it is ready before either getDataBinder
 * runs, and collectDependencies supplies one further mapper from the androidx baseAdapters
 * library.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.TrimmerBindingImpl;
import app.databinding.ShareListBindingImpl;
import app.databinding.CompressBindingImpl;
import app.databinding.ThreeButtonBarBindingImpl;
import app.databinding.VideoListAdBindingImpl;
import app.databinding.VideoTrimmerBindingImpl;
import app.databinding.HomeAdItemBindingImpl;
import app.databinding.GradientBinding;
import app.databinding.SpeedUpVideoBinding;
import app.databinding.ImageItemBinding;
import app.databinding.CropTrimRelativeBinding;
import app.databinding.JoinVideoBinding;
import app.databinding.SplitModeBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.BoomerangVideoBinding;
import app.databinding.FlipModeBinding;
import app.databinding.VideoTrimBindingImpl;
import app.databinding.CircleIconBindingImpl;
import app.databinding.FormatTrimBindingImpl;
import app.databinding.MuteVideoBindingImpl;
import app.databinding.StickerEditorBindingImpl;
import app.databinding.ResizeQualityBinding;
import app.databinding.TabbedPageBinding;
import app.databinding.RemoveWatermarkBinding;
import app.databinding.VideoToGifBindingImpl;
import app.databinding.CompressQualityItemBinding;
import app.databinding.VideoInfoBinding;
import app.databinding.WatermarkEditorBinding;
import app.databinding.VideoResizeBinding;
import app.databinding.VideoToImageBinding;
import app.databinding.VideoGroupBinding;
import app.databinding.CropVideoBindingImpl;
import app.databinding.ReverseVideoBindingImpl;
import app.databinding.ZoomImageBindingImpl;
import app.databinding.DateWiseHistoryItemBindingImpl;
import app.databinding.CutVideoBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.AppUpdateDialogBindingImpl;
import app.databinding.HistoryItemMoreBindingImpl;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.VideoGridBinding;
import app.databinding.ProcessDialogBindingImpl;
import app.databinding.MediaItemBindingImpl;
import app.databinding.AdRecyclerListBinding;
import app.databinding.ClickDarkTitleBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.AdGridFileBinding;
import app.databinding.DarkTitleRecyclerBinding;
import app.databinding.RecyclerLinearBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ItemFullHistoryListItemBinding;
import app.databinding.HistoryItemBindingImpl;
import app.databinding.JoinVideoItemBindingImpl;
import app.databinding.ShareCardItemBinding;
import app.databinding.ShareItemBindingImpl;
import app.databinding.ThumbnailShareBindingImpl;
import app.databinding.RoundedImageBinding;
import app.databinding.VideoFormatItemBinding;
import app.databinding.BackgroundOptionsBinding;
import app.databinding.TextEditorBinding;
import app.databinding.ImageRowBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TextToastBinding;
import app.databinding.LayoutDarkTitleBindingImpl;
import app.databinding.TitleBarBindingImpl;
import app.databinding.AnimationEditBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the two getDataBinder overloads and collectDependencies of androidx DataBinderMapper.
 * All lookup state lives in the static LAYOUTS table, so instances hold no fields of their own and
 * every instance answers the same way.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Index for activity_add_watermark. The same constant feeds both LAYOUTS.put and the case
     * label, so changing its value keeps the two in step. The literal indices 3 to 66 have no such
     * link and must be edited in both places by hand.
     */
    private static final int LAYOUT_ACTIVITYADDWATERMARK = 1;

    /**
     * Index 2, used in the same two places as the constant above. Every index must stay positive,
     * because getDataBinder treats 0 as "not in the table".
     */
    private static final int LAYOUT_ACTIVITYADDWATERMARKDASHBOARD = 2;

    // Maps layout resource ids to the internal indices used by the switch below
    public static final SparseIntArray LAYOUTS = new SparseIntArray(66);

    static {
        // Each index stored here must equal exactly one case label in the switch of the
        // single-view getDataBinder. If an entry is renumbered, or a layout is added without a
        // matching case, that layout returns null instead of a binding. For example,
        // R.layout.activity_blur_video maps to 3, and case 3 builds CropTrimRelativeBinding.
        LAYOUTS.put(R.layout.activity_add_watermark, LAYOUT_ACTIVITYADDWATERMARK);
        // SparseIntArray.put replaces any earlier value for the same key. If a layout id were put
        // twice, only the later index would survive and the earlier pairing would be lost.
        LAYOUTS.put(R.layout.activity_add_watermark_dashboard, LAYOUT_ACTIVITYADDWATERMARKDASHBOARD);
        LAYOUTS.put(R.layout.activity_blur_video, 3);
        LAYOUTS.put(R.layout.activity_boomerang_video, 4);
        LAYOUTS.put(R.layout.activity_change_video_format, 5);
        LAYOUTS.put(R.layout.activity_compress_quality, 6);
        LAYOUTS.put(R.layout.activity_compress_video, 7);
        LAYOUTS.put(R.layout.activity_create_watermark, 8);
        LAYOUTS.put(R.layout.activity_crop_video, 9);
        LAYOUTS.put(R.layout.activity_cut_video, 10);
        LAYOUTS.put(R.layout.activity_dashboard, 11);
        LAYOUTS.put(R.layout.activity_date_wise_history_list, 12);
        LAYOUTS.put(R.layout.activity_directory_media_list, 13);
        LAYOUTS.put(R.layout.activity_extract_audio, 14);
        LAYOUTS.put(R.layout.activity_full_history_list, 15);
        LAYOUTS.put(R.layout.activity_gradient, 16);
        LAYOUTS.put(R.layout.activity_join_video, 17);
        LAYOUTS.put(R.layout.activity_mirror_video, 18);
        LAYOUTS.put(R.layout.activity_mute_video, 19);
        LAYOUTS.put(R.layout.activity_remove_watermark, 20);
        LAYOUTS.put(R.layout.activity_resize_video, 21);
        LAYOUTS.put(R.layout.activity_reverse_video, 22);
        LAYOUTS.put(R.layout.activity_rotate_video, 23);
        LAYOUTS.put(R.layout.activity_saved_watermark_list, 24);
        LAYOUTS.put(R.layout.activity_select_vfx_background, 25);
        LAYOUTS.put(R.layout.activity_share_splitted_video, 26);
        LAYOUTS.put(R.layout.activity_share_video, 27);
        LAYOUTS.put(R.layout.activity_slow_motion_video, 28);
        LAYOUTS.put(R.layout.activity_speed_up_video, 29);
        LAYOUTS.put(R.layout.activity_split_video, 30);
        LAYOUTS.put(R.layout.activity_trim_video, 31);
        LAYOUTS.put(R.layout.activity_vfx, 32);
        LAYOUTS.put(R.layout.activity_video_to_gif, 33);
        LAYOUTS.put(R.layout.activity_video_to_image, 34);
        LAYOUTS.put(R.layout.activity_view_image, 35);
        LAYOUTS.put(R.layout.dialog_app_update, 36);
        LAYOUTS.put(R.layout.dialog_process, 37);
        LAYOUTS.put(R.layout.fragment_compress_and_resize_quality_list, 38);
        LAYOUTS.put(R.layout.fragment_compress_quality_list, 39);
        LAYOUTS.put(R.layout.fragment_custom_compress, 40);
        LAYOUTS.put(R.layout.item_ad, 41);
        LAYOUTS.put(R.layout.item_add_video_video, 42);
        LAYOUTS.put(R.layout.item_animation, 43);
        LAYOUTS.put(R.layout.item_color, 44);
        LAYOUTS.put(R.layout.item_compress_and_resize_quality, 45);
        LAYOUTS.put(R.layout.item_compress_quality, 46);
        LAYOUTS.put(R.layout.item_date_wise_history_list, 47);
        LAYOUTS.put(R.layout.item_date_wise_history_list_item, 48);
        LAYOUTS.put(R.layout.item_date_wise_history_list_item_more, 49);
        LAYOUTS.put(R.layout.item_directory_media_item, 50);
        LAYOUTS.put(R.layout.item_font, 51);
        LAYOUTS.put(R.layout.item_full_history_list_item, 52);
        LAYOUTS.put(R.layout.item_home_history, 53);
        LAYOUTS.put(R.layout.item_join_video, 54);
        LAYOUTS.put(R.layout.item_saved_watermark, 55);
        LAYOUTS.put(R.layout.item_share, 56);
        LAYOUTS.put(R.layout.item_share_splitted_video, 57);
        LAYOUTS.put(R.layout.item_thumb, 58);
        LAYOUTS.put(R.layout.item_video_format, 59);
        LAYOUTS.put(R.layout.layout_create_watermark_background_tabs, 60);
        LAYOUTS.put(R.layout.layout_create_watermark_font_tabs, 61);
        LAYOUTS.put(R.layout.layout_create_watermark_image_tab, 62);
        LAYOUTS.put(R.layout.layout_custom_toast_dark, 63);
        LAYOUTS.put(R.layout.layout_custom_toast_light, 64);
        LAYOUTS.put(R.layout.layout_dark_title, 65);
        // This is the last of 66 entries, one for each index from 1 through 66 with no gaps. That
        // count matches the initial capacity of 66 given to LAYOUTS, so the array does not need to
        // grow while this block runs.
        LAYOUTS.put(R.layout.layout_title, 66);
    }

    /**
     * Takes a root view and its layout resource id. For a known layout whose root tag matches, it
     * returns a new binding. For a known layout whose tag is null or wrong, it throws. For a
     * layout id that is not in LAYOUTS, it returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so an unmapped layoutId gives
        // 0. The stored indices start at 1, which keeps 0 free to mean absent.
        int localizedLayoutId = LAYOUTS.get(layoutId);
        // Layouts outside the table skip the tag check entirely and fall through to the final
        // null. An unknown id therefore never throws here, even when the view has no tag.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by whichever case runs. It is the only property of
            // the view checked before a binding is constructed.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout with a null tag is treated as an error rather than as an unknown
                // layout, so the caller gets an exception instead of a null binding.
                throw new RuntimeException("view must have a tag");
            }
            // There is no default label. An index that is present in LAYOUTS but has no case falls
            // out of the switch and reaches the final null.
            switch(localizedLayoutId) {
                // Every case has one shape: compare the tag with the literal "layout/<layout
                // name>_0", construct exactly one binding class on a match, and throw otherwise.
                // The literal is the receiver of equals, so a tag that is not a String simply
                // compares false and ends in the exception.
                case LAYOUT_ACTIVITYADDWATERMARK: {
                    if ("layout/activity_add_watermark_0".equals(tag)) {
                        // A fresh binding object is built on every call and nothing is cached, so
                        // two calls for the same view yield two distinct objects.
                        return new AnimationEditBindingImpl(component, view);
                    }
                    // The message joins the tag with +, so its toString value shows what was
                    // actually received. A tag of "layout/activity_add_watermark_1", for example,
                    // is reported verbatim and rejected, because only the _0 suffix is accepted.
                    throw new IllegalArgumentException("The tag for activity_add_watermark is invalid. Received: " + tag);
                }
                // Index 2 pairs activity_add_watermark_dashboard with ThreeButtonBarBindingImpl.
                // Binding class names here do not follow layout names, so only the case body fixes
                // which class a layout gets.
                case LAYOUT_ACTIVITYADDWATERMARKDASHBOARD: {
                    if ("layout/activity_add_watermark_dashboard_0".equals(tag)) {
                        return new ThreeButtonBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_watermark_dashboard is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_blur_video_0".equals(tag)) {
                        return new CropTrimRelativeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_blur_video is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_boomerang_video_0".equals(tag)) {
                        return new BoomerangVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_boomerang_video is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_change_video_format_0".equals(tag)) {
                        return new FormatTrimBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_video_format is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_compress_quality_0".equals(tag)) {
                        return new TabbedPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compress_quality is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_compress_video_0".equals(tag)) {
                        return new VideoInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compress_video is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_create_watermark_0".equals(tag)) {
                        return new WatermarkEditorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_watermark is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_crop_video_0".equals(tag)) {
                        return new CropVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_crop_video is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_cut_video_0".equals(tag)) {
                        return new CutVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cut_video is invalid. Received: " + tag);
                }
                // Worked trace: layoutId R.layout.activity_dashboard gives 11 from LAYOUTS, the
                // tag must read "layout/activity_dashboard_0", and the result is a
                // HomeScreenBindingImpl. The same view tagged "layout/activity_cut_video_0" throws
                // here rather than reaching case 10, because the case is chosen by layoutId, never
                // by the tag.
                case 11: {
                    if ("layout/activity_dashboard_0".equals(tag)) {
                        return new HomeScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
                }
                // Indices 12 and 13 are neighbouring list layouts that build different binding
                // classes. LAYOUTS holds only the index, so changing a layout's binding type means
                // editing its case here.
                case 12: {
                    if ("layout/activity_date_wise_history_list_0".equals(tag)) {
                        return new AdRecyclerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_date_wise_history_list is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/activity_directory_media_list_0".equals(tag)) {
                        return new AdGridFileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_directory_media_list is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/activity_extract_audio_0".equals(tag)) {
                        return new TrimmerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_extract_audio is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/activity_full_history_list_0".equals(tag)) {
                        return new VideoListAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_full_history_list is invalid. Received: " + tag);
                }
                // Each case body sits in its own braces and ends in either return or throw.
                // Control therefore never falls through to the next label, even though no break
                // appears.
                case 16: {
                    if ("layout/activity_gradient_0".equals(tag)) {
                        return new GradientBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gradient is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/activity_join_video_0".equals(tag)) {
                        return new JoinVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_join_video is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/activity_mirror_video_0".equals(tag)) {
                        return new FlipModeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mirror_video is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/activity_mute_video_0".equals(tag)) {
                        return new MuteVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mute_video is invalid. Received: " + tag);
                }
                // The tag is compared whole with equals, not matched as a prefix or pattern. Extra
                // whitespace or a change of letter case in the tag is enough to throw.
                case 20: {
                    if ("layout/activity_remove_watermark_0".equals(tag)) {
                        return new RemoveWatermarkBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remove_watermark is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/activity_resize_video_0".equals(tag)) {
                        return new VideoResizeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_resize_video is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/activity_reverse_video_0".equals(tag)) {
                        return new ReverseVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reverse_video is invalid. Received: " + tag);
                }
                // Index 23, filed under activity_rotate_video, builds a VideoPlayerBindingImpl.
                // Code that casts the returned ViewDataBinding must use the class constructed
                // here, not one guessed from the layout name.
                case 23: {
                    if ("layout/activity_rotate_video_0".equals(tag)) {
                        return new VideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rotate_video is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/activity_saved_watermark_list_0".equals(tag)) {
                        return new VideoGridBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_saved_watermark_list is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/activity_select_vfx_background_0".equals(tag)) {
                        return new ClickDarkTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_vfx_background is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/activity_share_splitted_video_0".equals(tag)) {
                        return new DarkTitleRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_splitted_video is invalid. Received: " + tag);
                }
                // Exceptions thrown inside the binding constructors are not caught here. They
                // propagate to whoever called getDataBinder.
                case 27: {
                    if ("layout/activity_share_video_0".equals(tag)) {
                        return new ShareListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_video is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/activity_slow_motion_video_0".equals(tag)) {
                        return new VideoTrimmerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_slow_motion_video is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/activity_speed_up_video_0".equals(tag)) {
                        return new SpeedUpVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_speed_up_video is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/activity_split_video_0".equals(tag)) {
                        return new SplitModeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_split_video is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/activity_trim_video_0".equals(tag)) {
                        return new VideoTrimBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/activity_vfx_0".equals(tag)) {
                        return new StickerEditorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vfx is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/activity_video_to_gif_0".equals(tag)) {
                        return new VideoToGifBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_to_gif is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/activity_video_to_image_0".equals(tag)) {
                        return new VideoToImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_to_image is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/activity_view_image_0".equals(tag)) {
                        return new ZoomImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
                }
                // From 36 on, the indices run through dialog, fragment, item and layout resources
                // in the same order as LAYOUTS. The case order only aids reading, because a switch
                // selects by value, not by position.
                case 36: {
                    if ("layout/dialog_app_update_0".equals(tag)) {
                        return new AppUpdateDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/dialog_process_0".equals(tag)) {
                        return new ProcessDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_process is invalid. Received: " + tag);
                }
                // Indices 38 and 39 are two fragment layouts that resolve to different recycler
                // binding classes. Each tag literal names its own layout, so a root view carrying
                // another layout's tag is rejected rather than bound.
                case 38: {
                    if ("layout/fragment_compress_and_resize_quality_list_0".equals(tag)) {
                        return new RecyclerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_compress_and_resize_quality_list is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/fragment_compress_quality_list_0".equals(tag)) {
                        return new RecyclerLinearBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_compress_quality_list is invalid. Received: " + tag);
                }
                // component is passed to the constructor unchanged and never read by this method,
                // so a null component reaches the binding as null.
                case 40: {
                    if ("layout/fragment_custom_compress_0".equals(tag)) {
                        return new CompressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_custom_compress is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/item_ad_0".equals(tag)) {
                        return new HomeAdItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
                }
                case 42: {
                    if ("layout/item_add_video_video_0".equals(tag)) {
                        return new ImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_video_video is invalid. Received: " + tag);
                }
                case 43: {
                    if ("layout/item_animation_0".equals(tag)) {
                        return new ImageTextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_animation is invalid. Received: " + tag);
                }
                case 44: {
                    if ("layout/item_color_0".equals(tag)) {
                        return new CircleIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
                }
                case 45: {
                    if ("layout/item_compress_and_resize_quality_0".equals(tag)) {
                        return new ResizeQualityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_compress_and_resize_quality is invalid. Received: " + tag);
                }
                case 46: {
                    if ("layout/item_compress_quality_0".equals(tag)) {
                        return new CompressQualityItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_compress_quality is invalid. Received: " + tag);
                }
                case 47: {
                    if ("layout/item_date_wise_history_list_0".equals(tag)) {
                        return new VideoGroupBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_date_wise_history_list is invalid. Received: " + tag);
                }
                case 48: {
                    if ("layout/item_date_wise_history_list_item_0".equals(tag)) {
                        return new DateWiseHistoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_date_wise_history_list_item is invalid. Received: " + tag);
                }
                case 49: {
                    if ("layout/item_date_wise_history_list_item_more_0".equals(tag)) {
                        return new HistoryItemMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_date_wise_history_list_item_more is invalid. Received: " + tag);
                }
                case 50: {
                    if ("layout/item_directory_media_item_0".equals(tag)) {
                        return new MediaItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_directory_media_item is invalid. Received: " + tag);
                }
                // The layout name appears in the put above, in the tag literal and in the error
                // message. If a layout file is renamed, the put stops compiling while the literal
                // here still expects the old name, so all three must change together.
                case 51: {
                    if ("layout/item_font_0".equals(tag)) {
                        return new TextOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
                }
                case 52: {
                    if ("layout/item_full_history_list_item_0".equals(tag)) {
                        return new ItemFullHistoryListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_full_history_list_item is invalid. Received: " + tag);
                }
                case 53: {
                    if ("layout/item_home_history_0".equals(tag)) {
                        return new HistoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_history is invalid. Received: " + tag);
                }
                case 54: {
                    if ("layout/item_join_video_0".equals(tag)) {
                        return new JoinVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_join_video is invalid. Received: " + tag);
                }
                // Index 55 builds a ShareCardItemBinding for item_saved_watermark. Pairings like
                // this are the only record of which binding each layout receives, so moving a case
                // body changes the returned type for that layout.
                case 55: {
                    if ("layout/item_saved_watermark_0".equals(tag)) {
                        return new ShareCardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_saved_watermark is invalid. Received: " + tag);
                }
                case 56: {
                    if ("layout/item_share_0".equals(tag)) {
                        return new ShareItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
                }
                case 57: {
                    if ("layout/item_share_splitted_video_0".equals(tag)) {
                        return new ThumbnailShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_splitted_video is invalid. Received: " + tag);
                }
                case 58: {
                    if ("layout/item_thumb_0".equals(tag)) {
                        return new RoundedImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_thumb is invalid. Received: " + tag);
                }
                case 59: {
                    if ("layout/item_video_format_0".equals(tag)) {
                        return new VideoFormatItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_format is invalid. Received: " + tag);
                }
                case 60: {
                    if ("layout/layout_create_watermark_background_tabs_0".equals(tag)) {
                        return new BackgroundOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_create_watermark_background_tabs is invalid. Received: " + tag);
                }
                case 61: {
                    if ("layout/layout_create_watermark_font_tabs_0".equals(tag)) {
                        return new TextEditorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_create_watermark_font_tabs is invalid. Received: " + tag);
                }
                case 62: {
                    if ("layout/layout_create_watermark_image_tab_0".equals(tag)) {
                        return new ImageRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_create_watermark_image_tab is invalid. Received: " + tag);
                }
                // The two toast layouts, 63 and 64, map to different binding classes even though
                // they are parallel resources. Each keeps its own tag literal and its own error
                // message.
                case 63: {
                    if ("layout/layout_custom_toast_dark_0".equals(tag)) {
                        return new TitleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_toast_dark is invalid. Received: " + tag);
                }
                case 64: {
                    if ("layout/layout_custom_toast_light_0".equals(tag)) {
                        return new TextToastBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_toast_light is invalid. Received: " + tag);
                }
                // Index 65, layout_dark_title, builds a LayoutDarkTitleBindingImpl. Its non-null
                // tag was already required before the switch, so this case only compares the
                // string.
                case 65: {
                    if ("layout/layout_dark_title_0".equals(tag)) {
                        return new LayoutDarkTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_dark_title is invalid. Received: " + tag);
                }
                // 66 is the highest index. Adding a layout means adding a put with 67 in the
                // static block and a matching case 67 here. Without the case, that layout would
                // silently return null.
                case 66: {
                    if ("layout/layout_title_0".equals(tag)) {
                        return new TitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in LAYOUTS, or its index has no case label. Nothing is
        // built, so the result here is null.
        return null;
    }

    /**
     * Overload for layouts whose root is several views. It returns null for a null or empty array,
     * reads the tag only from views[0], and throws when a known layout's first view has no tag. No
     * branch in this method constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check comes before indexing views[0], so an empty array returns null instead of
        // raising ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same LAYOUTS table and the same rule that 0 means absent as the single-view
        // overload.
        int localizedLayoutId = LAYOUTS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; tags on views[1] and later are never looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, whether or not layoutId is in LAYOUTS.
        return null;
    }

    /**
     * Builds a new list on every call, holding one new baseAdapters DataBinderMapperImpl. Each caller gets its
     * own ArrayList, so changing it does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
