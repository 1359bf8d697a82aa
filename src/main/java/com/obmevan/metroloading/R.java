package com.obmevan.metroloading;

public final class R {
    public R() {
    }

    public static final class attr {
        public static final int duration_in_mills = 2130968762;
        public static final int fade = 2130968787;
        public static final int has_shadow = 2130968811;
        public static final int indicator = 2130968837;
        public static final int indicator_color = 2130968838;
        public static final int indicator_height = 2130968839;
        public static final int indicator_radius = 2130968840;
        public static final int indicator_width = 2130968841;
        public static final int interval_in_mills = 2130968854;
        public static final int number = 2130968988;
        public static final int shadow_color = 2130969067;
        public static final int transform = 2130969214;
        public static final int transform_color = 2130969215;
        public static final int transform_color_mode = 2130969216;
        public static final int transform_height = 2130969217;
        public static final int transform_radius = 2130969218;
        public static final int transform_width = 2130969219;

        private attr() {
        }
    }

    public static final class id {
        public static final int circle = 2131296376;
        public static final int linear = 2131296635;
        public static final int none = 2131296757;
        public static final int rectangle = 2131296799;
        public static final int symmetry = 2131296894;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755072;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] MetroLoadingView = new int[]{2130968762, 2130968787, 2130968811, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968854, 2130968988, 2130969067, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219};
        public static final int MetroLoadingView_duration_in_mills = 0;
        public static final int MetroLoadingView_fade = 1;
        public static final int MetroLoadingView_has_shadow = 2;
        public static final int MetroLoadingView_indicator = 3;
        public static final int MetroLoadingView_indicator_color = 4;
        public static final int MetroLoadingView_indicator_height = 5;
        public static final int MetroLoadingView_indicator_radius = 6;
        public static final int MetroLoadingView_indicator_width = 7;
        public static final int MetroLoadingView_interval_in_mills = 8;
        public static final int MetroLoadingView_number = 9;
        public static final int MetroLoadingView_shadow_color = 10;
        public static final int MetroLoadingView_transform = 11;
        public static final int MetroLoadingView_transform_color = 12;
        public static final int MetroLoadingView_transform_color_mode = 13;
        public static final int MetroLoadingView_transform_height = 14;
        public static final int MetroLoadingView_transform_radius = 15;
        public static final int MetroLoadingView_transform_width = 16;

        private styleable() {
        }
    }
}
