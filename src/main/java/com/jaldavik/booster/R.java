package com.jaldavik.booster;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int alarm=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int display=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int media=0x7f020005;
        public static final int notification_ic=0x7f020006;
        public static final int progressdrable_volumebooster=0x7f020007;
        public static final int red_scrubber_control=0x7f020008;
        public static final int red_scrubber_control_disabled_holo=0x7f020009;
        public static final int red_scrubber_control_focused_holo=0x7f02000a;
        public static final int red_scrubber_control_normal_holo=0x7f02000b;
        public static final int red_scrubber_control_pressed_holo=0x7f02000c;
        public static final int red_scrubber_primary_holo=0x7f02000d;
        public static final int red_scrubber_secondary_holo=0x7f02000e;
        public static final int red_scrubber_track_holo_light=0x7f02000f;
        public static final int ringtone_ic1=0x7f020010;
        public static final int splash=0x7f020011;
        public static final int system=0x7f020012;
        public static final int voice_call_icon=0x7f020013;
    }
    public static final class id {
        public static final int action_settings=0x7f09000f;
        public static final int sb_alarm=0x7f090006;
        public static final int sb_call=0x7f09000a;
        public static final int sb_display_brightness=0x7f09000e;
        public static final int sb_media=0x7f090004;
        public static final int sb_notification=0x7f090008;
        public static final int sb_ringtone=0x7f090002;
        public static final int sb_system=0x7f09000c;
        public static final int startAppBanner=0x7f090000;
        public static final int tv_alarm=0x7f090005;
        public static final int tv_call=0x7f090009;
        public static final int tv_display=0x7f09000d;
        public static final int tv_media=0x7f090003;
        public static final int tv_notification=0x7f090007;
        public static final int tv_ringtone=0x7f090001;
        public static final int tv_system=0x7f09000b;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int main_volume_controller=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class xml {
        public static final int progress_drawable=0x7f040000;
        public static final int thumb_drawable=0x7f040001;
    }
}
