package com.dalvirio.lib;

public final class R {
    public R() {
    }

    public static final class attr {
        public static final int layoutManager = 2130968873;
        public static final int reverseLayout = 2130969056;
        public static final int spanCount = 2130969078;
        public static final int stackFromEnd = 2130969084;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165364;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165365;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165366;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131296559;
        public static final int listview_load = 2131296646;
        public static final int listview_load_pb = 2131296647;
        public static final int listview_load_tv = 2131296648;
        public static final int load_data_ll = 2131296679;
        public static final int load_data_pb = 2131296680;
        public static final int load_data_tv = 2131296681;

        private id() {
        }
    }

    public static final class layout {
        public static final int dalvirio_xz_listview_load = 2131493137;
        public static final int dalvirio_xz_rv_load_data = 2131493138;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968873, 2130969056, 2130969078, 2130969084};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;

        private styleable() {
        }
    }
}
