package com.amap.api.map3d;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int amap_map3d_progressColor = 2130903099;
        public static final int amap_map3d_progressText = 2130903100;
        public static final int amap_map3d_progressTextColor = 2130903101;
        public static final int amap_map3d_progressTextSize = 2130903102;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int amap_map3d_city_name_size = 2131099730;
        public static final int amap_map3d_city_progress_size = 2131099731;
        public static final int amap_map3d_city_size_size = 2131099732;
        public static final int amap_map3d_font_160 = 2131099733;
        public static final int amap_map3d_font_170 = 2131099734;
        public static final int amap_map3d_font_22 = 2131099735;
        public static final int amap_map3d_font_24 = 2131099736;
        public static final int amap_map3d_font_26 = 2131099737;
        public static final int amap_map3d_font_28 = 2131099738;
        public static final int amap_map3d_font_30 = 2131099739;
        public static final int amap_map3d_font_32 = 2131099740;
        public static final int amap_map3d_font_34 = 2131099741;
        public static final int amap_map3d_font_58 = 2131099742;
        public static final int amap_map3d_margin_left = 2131099743;
        public static final int amap_map3d_margin_padding = 2131099744;
        public static final int amap_map3d_margin_right = 2131099745;
        public static final int amap_map3d_normal_margin = 2131099746;
        public static final int amap_map3d_offline_down_title_hight = 2131099747;
        public static final int amap_map3d_offset_title = 2131099748;
        public static final int amap_map3d_offset_title_left = 2131099749;
        public static final int amap_map3d_poi_field_size = 2131099750;
        public static final int amap_map3d_poi_title_size = 2131099751;
        public static final int amap_map3d_title_text_size = 2131099752;
        public static final int amap_map3d_trace_spinner_padding = 2131099753;
        public static final int amap_map3d_width_title_leftImg = 2131099754;
        public static final int amap_map3d_zero = 2131099755;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int amap_map3d_collapse = 2131165276;
        public static final int amap_map3d_divider_vertical_bright_opaque = 2131165277;
        public static final int amap_map3d_down = 2131165278;
        public static final int amap_map3d_downarrow = 2131165279;
        public static final int amap_map3d_expand = 2131165280;
        public static final int amap_map3d_group_collapse = 2131165281;
        public static final int amap_map3d_group_expand = 2131165282;
        public static final int amap_map3d_offline_common_bar_bg = 2131165283;
        public static final int amap_map3d_offlinearrow_start = 2131165284;
        public static final int amap_map3d_offlinearrow_stop = 2131165285;
        public static final int amap_map3d_rightarrow = 2131165286;
        public static final int amap_map3d_route_history_close = 2131165287;
        public static final int amap_map3d_shape = 2131165288;
        public static final int amap_map3d_sousuo = 2131165289;
        public static final int amap_map3d_title_back = 2131165290;

        private drawable() {
        }
    }

    public static final class id {
        public static final int amap_map3d_city_header = 2131296370;
        public static final int amap_map3d_city_header_image = 2131296371;
        public static final int amap_map3d_city_listview = 2131296372;
        public static final int amap_map3d_dialog_cancle = 2131296373;
        public static final int amap_map3d_dialog_delete = 2131296374;
        public static final int amap_map3d_dialog_status = 2131296375;
        public static final int amap_map3d_dialog_title = 2131296376;
        public static final int amap_map3d_divider1 = 2131296377;
        public static final int amap_map3d_download_header = 2131296378;
        public static final int amap_map3d_download_header_image = 2131296379;
        public static final int amap_map3d_download_header_text = 2131296380;
        public static final int amap_map3d_download_listview = 2131296381;
        public static final int amap_map3d_download_progress_status = 2131296382;
        public static final int amap_map3d_download_status_image = 2131296383;
        public static final int amap_map3d_download_status_layout = 2131296384;
        public static final int amap_map3d_download_title_back = 2131296385;
        public static final int amap_map3d_download_title_layout = 2131296386;
        public static final int amap_map3d_download_title_text = 2131296387;
        public static final int amap_map3d_footer = 2131296388;
        public static final int amap_map3d_group_image = 2131296389;
        public static final int amap_map3d_group_text = 2131296390;
        public static final int amap_map3d_header = 2131296391;
        public static final int amap_map3d_name = 2131296392;
        public static final int amap_map3d_name_size = 2131296393;
        public static final int amap_map3d_progress = 2131296394;
        public static final int amap_map3d_search_input = 2131296395;
        public static final int amap_map3d_search_input_clean = 2131296396;
        public static final int amap_map3d_search_input_searchimg = 2131296397;
        public static final int amap_map3d_search_listview = 2131296398;

        private id() {
        }
    }

    public static final class layout {
        public static final int amap_map3d_expand_header = 2131492907;
        public static final int amap_map3d_mapdialog_layout = 2131492908;
        public static final int amap_map3d_offlinemap_child = 2131492909;
        public static final int amap_map3d_offlinemap_group = 2131492910;
        public static final int amap_map3d_service_offlinemap_layout = 2131492911;

        private layout() {
        }
    }

    public static final class string {
        public static final int amap_map3d_app_name = 2131820575;

        private string() {
        }
    }

    public static final class style {
        public static final int amap_map3d_AppBaseTheme = 2131887238;
        public static final int amap_map3d_AppTheme = 2131887239;

        private style() {
        }
    }

    public static final class styleable {
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressColor = 0;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressText = 1;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor = 2;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize = 3;
        public static final int[] amap_map3d_DownloadProgressView = new int[]{2130903099, 2130903100, 2130903101, 2130903102};

        private styleable() {
        }
    }
}
