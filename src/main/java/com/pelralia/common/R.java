package com.pelralia.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_scale_in = 2130771997;
        public static final int anim_scale_out = 2130771998;
        /** 自下而上弹出动画 */
        public static final int bottoms_anim_enter = 2130772000;
        /** 自上而下消失动画 */
        public static final int bottoms_anim_exit = 2130772001;
        public static final int text_roll_in = 2130772042;
        public static final int text_roll_out = 2130772043;
        public static final int umcsdk_anim_loading = 2130772044;

        private anim() {
        }
    }

    public static final class attr {
        public static final int anim_isAutoPlay = 2130903125;
        public static final int anim_isRepeat = 2130903126;

        public static final int bottomDrawable = 2130903441;

        public static final int bottomDrawableHeight = 2130903442;

        public static final int bottomDrawableWidth = 2130903443;

        public static final int checkTextColor = 2130903496;
        public static final int eventLeftImager = 2130903751;
        public static final int eventLeftTitleColor = 2130903752;
        public static final int eventRightHinit = 2130903753;
        public static final int eventRightImager = 2130903754;
        public static final int eventRightTitle = 2130903755;
        public static final int eventRightTitleColor = 2130903756;
        public static final int eventRightTypeImager = 2130903757;
        public static final int eventSingline = 2130903758;
        public static final int eventTypeImager = 2130903759;
        public static final int eventTypeLine = 2130903760;
        public static final int eventTypeTitle = 2130903761;

        public static final int iconSize = 2130903871;

        public static final int is_load_more = 2130903898;

        public static final int is_pull_down_refresh = 2130903899;

        public static final int layout_srlBackgroundColor = 2130904010;

        public static final int layout_srlSpinnerStyle = 2130904011;

        public static final int leftDrawable = 2130904013;

        public static final int leftDrawableHeight = 2130904014;

        public static final int leftDrawableWidth = 2130904015;

        public static final int loading_count = 2130904037;
        public static final int loading_duration = 2130904038;
        public static final int loading_isAutoPlay = 2130904039;
        public static final int loading_isRepeat = 2130904040;

        public static final int loading_title = 2130904042;

        public static final int lottieFileName = 2130904047;
        public static final int lottieFolder = 2130904048;
        public static final int reverse = 2130904281;

        public static final int rightDrawable = 2130904284;

        public static final int rightDrawableHeight = 2130904285;

        public static final int rightDrawableWidth = 2130904286;

        public static final int srlAccentColor = 2130904362;

        public static final int srlDisableContentWhenLoading = 2130904364;

        public static final int srlDisableContentWhenRefresh = 2130904365;

        public static final int srlDragRate = 2130904366;

        public static final int srlEnableAutoLoadMore = 2130904373;

        public static final int srlEnableClipFooterWhenFixedBehind = 2130904374;

        public static final int srlEnableClipHeaderWhenFixedBehind = 2130904375;

        public static final int srlEnableFooterFollowWhenLoadFinished = 2130904376;

        public static final int srlEnableFooterFollowWhenNoMoreData = 2130904377;

        public static final int srlEnableFooterTranslationContent = 2130904378;

        public static final int srlEnableHeaderTranslationContent = 2130904379;

        public static final int srlEnableLoadMore = 2130904381;

        public static final int srlEnableLoadMoreWhenContentNotFull = 2130904382;

        public static final int srlEnableNestedScrolling = 2130904383;

        public static final int srlEnableOverScrollBounce = 2130904384;

        public static final int srlEnableOverScrollDrag = 2130904385;

        public static final int srlEnablePreviewInEditMode = 2130904386;

        public static final int srlEnablePureScrollMode = 2130904387;

        public static final int srlEnableRefresh = 2130904388;

        public static final int srlEnableScrollContentWhenLoaded = 2130904389;

        public static final int srlEnableScrollContentWhenRefreshed = 2130904390;

        public static final int srlFixedFooterViewId = 2130904392;

        public static final int srlFixedHeaderViewId = 2130904393;

        public static final int srlFooterHeight = 2130904394;

        public static final int srlFooterInsetStart = 2130904395;

        public static final int srlFooterMaxDragRate = 2130904396;

        public static final int srlFooterTranslationViewId = 2130904397;

        public static final int srlFooterTriggerRate = 2130904398;

        public static final int srlHeaderHeight = 2130904399;

        public static final int srlHeaderInsetStart = 2130904400;

        public static final int srlHeaderMaxDragRate = 2130904401;

        public static final int srlHeaderTranslationViewId = 2130904402;

        public static final int srlHeaderTriggerRate = 2130904403;

        public static final int srlPrimaryColor = 2130904404;

        public static final int srlReboundDuration = 2130904405;

        public static final int srp_max = 2130904422;

        public static final int srp_progressColor = 2130904423;

        public static final int srp_progressWidth = 2130904424;

        public static final int srp_roundColor = 2130904425;

        public static final int srp_roundWidth = 2130904426;

        public static final int srp_startAngle = 2130904427;

        public static final int srp_style = 2130904428;
        public static final int tabCheck = 2130904471;
        public static final int tabName = 2130904489;
        public static final int tabTextSize = 2130904504;
        /** 是否选中 */
        public static final int tbn_checked = 2130904507;
        /** 图片数组id */
        public static final int tbn_icon_array_id = 2130904508;
        /** 图片尺寸 */
        public static final int tbn_icon_size = 2130904509;
        /** 选中时名称颜色 */
        public static final int tbn_text_color_checked = 2130904510;
        /** 未选中时名称颜色 */
        public static final int tbn_text_color_unchecked = 2130904511;
        /** 名称字号 */
        public static final int tbn_text_size = 2130904512;
        /** 角标 */
        public static final int tbn_tip = 2130904513;

        public static final int topDrawable = 2130904662;

        public static final int topDrawableHeight = 2130904663;

        public static final int topDrawableWidth = 2130904664;
        public static final int unCheckTextColor = 2130904689;

        private attr() {
        }
    }

    public static final class color {
        public static final int background = 2131034142;
        public static final int base_color_2cabf3 = 2131034147;
        public static final int base_color_333333 = 2131034148;
        public static final int base_color_4d6bc2 = 2131034150;
        public static final int base_color_666666 = 2131034151;
        public static final int base_color_89A0E5 = 2131034152;
        public static final int base_color_999999 = 2131034153;
        public static final int base_color_ABAFB3 = 2131034154;
        public static final int base_color_F1F1F = 2131034155;
        public static final int base_color_F4F5FA = 2131034156;
        public static final int black = 2131034158;

        public static final int normalColor = 2131034754;

        public static final int purple_200 = 2131034819;
        public static final int purple_500 = 2131034820;
        public static final int purple_700 = 2131034821;
        public static final int teal_200 = 2131034835;
        public static final int teal_700 = 2131034836;

        public static final int transparent = 2131034842;
        public static final int white = 2131034845;

        private color() {
        }
    }

    public static final class dimen {
        public static final int common_tab_height = 2131099737;
        public static final int customactivityoncrash_activity_horizontal_margin = 2131099747;
        public static final int customactivityoncrash_activity_vertical_margin = 2131099748;

        public static final int customactivityoncrash_error_activity_error_details_text_size = 2131099749;
        public static final int dp0_5 = 2131099802;
        public static final int dp1 = 2131099803;
        public static final int dp10 = 2131099804;
        public static final int dp100 = 2131099805;
        public static final int dp101 = 2131099806;
        public static final int dp102 = 2131099807;
        public static final int dp103 = 2131099808;
        public static final int dp104 = 2131099809;
        public static final int dp105 = 2131099810;
        public static final int dp106 = 2131099811;
        public static final int dp107 = 2131099812;
        public static final int dp108 = 2131099813;
        public static final int dp109 = 2131099814;
        public static final int dp11 = 2131099815;
        public static final int dp110 = 2131099816;
        public static final int dp111 = 2131099817;
        public static final int dp112 = 2131099818;
        public static final int dp113 = 2131099819;
        public static final int dp114 = 2131099820;
        public static final int dp115 = 2131099821;
        public static final int dp116 = 2131099822;
        public static final int dp117 = 2131099823;
        public static final int dp118 = 2131099824;
        public static final int dp119 = 2131099825;
        public static final int dp12 = 2131099826;
        public static final int dp120 = 2131099827;
        public static final int dp121 = 2131099828;
        public static final int dp122 = 2131099829;
        public static final int dp123 = 2131099830;
        public static final int dp124 = 2131099831;
        public static final int dp125 = 2131099832;
        public static final int dp126 = 2131099833;
        public static final int dp127 = 2131099834;
        public static final int dp128 = 2131099835;
        public static final int dp129 = 2131099836;
        public static final int dp13 = 2131099837;
        public static final int dp130 = 2131099838;
        public static final int dp131 = 2131099839;
        public static final int dp132 = 2131099840;
        public static final int dp133 = 2131099841;
        public static final int dp134 = 2131099842;
        public static final int dp135 = 2131099843;
        public static final int dp136 = 2131099844;
        public static final int dp137 = 2131099845;
        public static final int dp138 = 2131099846;
        public static final int dp139 = 2131099847;
        public static final int dp14 = 2131099848;
        public static final int dp140 = 2131099849;
        public static final int dp141 = 2131099850;
        public static final int dp142 = 2131099851;
        public static final int dp143 = 2131099852;
        public static final int dp144 = 2131099853;
        public static final int dp145 = 2131099854;
        public static final int dp146 = 2131099855;
        public static final int dp147 = 2131099856;
        public static final int dp148 = 2131099857;
        public static final int dp149 = 2131099858;
        public static final int dp15 = 2131099859;
        public static final int dp150 = 2131099860;
        public static final int dp151 = 2131099861;
        public static final int dp152 = 2131099862;
        public static final int dp153 = 2131099863;
        public static final int dp154 = 2131099864;
        public static final int dp155 = 2131099865;
        public static final int dp156 = 2131099866;
        public static final int dp157 = 2131099867;
        public static final int dp158 = 2131099868;
        public static final int dp159 = 2131099869;
        public static final int dp16 = 2131099870;
        public static final int dp160 = 2131099871;
        public static final int dp161 = 2131099872;
        public static final int dp162 = 2131099873;
        public static final int dp163 = 2131099874;
        public static final int dp164 = 2131099875;
        public static final int dp165 = 2131099876;
        public static final int dp166 = 2131099877;
        public static final int dp167 = 2131099878;
        public static final int dp168 = 2131099879;
        public static final int dp169 = 2131099880;
        public static final int dp17 = 2131099881;
        public static final int dp170 = 2131099882;
        public static final int dp171 = 2131099883;
        public static final int dp172 = 2131099884;
        public static final int dp173 = 2131099885;
        public static final int dp174 = 2131099886;
        public static final int dp175 = 2131099887;
        public static final int dp176 = 2131099888;
        public static final int dp177 = 2131099889;
        public static final int dp178 = 2131099890;
        public static final int dp179 = 2131099891;
        public static final int dp18 = 2131099892;
        public static final int dp180 = 2131099893;
        public static final int dp181 = 2131099894;
        public static final int dp182 = 2131099895;
        public static final int dp183 = 2131099896;
        public static final int dp184 = 2131099897;
        public static final int dp185 = 2131099898;
        public static final int dp186 = 2131099899;
        public static final int dp187 = 2131099900;
        public static final int dp188 = 2131099901;
        public static final int dp189 = 2131099902;
        public static final int dp19 = 2131099903;
        public static final int dp190 = 2131099904;
        public static final int dp191 = 2131099905;
        public static final int dp192 = 2131099906;
        public static final int dp193 = 2131099907;
        public static final int dp194 = 2131099908;
        public static final int dp195 = 2131099909;
        public static final int dp196 = 2131099910;
        public static final int dp197 = 2131099911;
        public static final int dp198 = 2131099912;
        public static final int dp199 = 2131099913;
        public static final int dp2 = 2131099914;
        public static final int dp20 = 2131099915;
        public static final int dp200 = 2131099916;
        public static final int dp201 = 2131099917;
        public static final int dp202 = 2131099918;
        public static final int dp203 = 2131099919;
        public static final int dp204 = 2131099920;
        public static final int dp205 = 2131099921;
        public static final int dp206 = 2131099922;
        public static final int dp207 = 2131099923;
        public static final int dp208 = 2131099924;
        public static final int dp209 = 2131099925;
        public static final int dp21 = 2131099926;
        public static final int dp210 = 2131099927;
        public static final int dp211 = 2131099928;
        public static final int dp212 = 2131099929;
        public static final int dp213 = 2131099930;
        public static final int dp214 = 2131099931;
        public static final int dp215 = 2131099932;
        public static final int dp216 = 2131099933;
        public static final int dp217 = 2131099934;
        public static final int dp218 = 2131099935;
        public static final int dp219 = 2131099936;
        public static final int dp22 = 2131099937;
        public static final int dp220 = 2131099938;
        public static final int dp221 = 2131099939;
        public static final int dp222 = 2131099940;
        public static final int dp223 = 2131099941;
        public static final int dp224 = 2131099942;
        public static final int dp225 = 2131099943;
        public static final int dp226 = 2131099944;
        public static final int dp227 = 2131099945;
        public static final int dp228 = 2131099946;
        public static final int dp229 = 2131099947;
        public static final int dp23 = 2131099948;
        public static final int dp230 = 2131099949;
        public static final int dp231 = 2131099950;
        public static final int dp232 = 2131099951;
        public static final int dp233 = 2131099952;
        public static final int dp234 = 2131099953;
        public static final int dp235 = 2131099954;
        public static final int dp236 = 2131099955;
        public static final int dp237 = 2131099956;
        public static final int dp238 = 2131099957;
        public static final int dp239 = 2131099958;
        public static final int dp24 = 2131099959;
        public static final int dp240 = 2131099960;
        public static final int dp241 = 2131099961;
        public static final int dp242 = 2131099962;
        public static final int dp243 = 2131099963;
        public static final int dp244 = 2131099964;
        public static final int dp245 = 2131099965;
        public static final int dp246 = 2131099966;
        public static final int dp247 = 2131099967;
        public static final int dp248 = 2131099968;
        public static final int dp249 = 2131099969;
        public static final int dp25 = 2131099970;
        public static final int dp250 = 2131099971;
        public static final int dp251 = 2131099972;
        public static final int dp252 = 2131099973;
        public static final int dp253 = 2131099974;
        public static final int dp254 = 2131099975;
        public static final int dp255 = 2131099976;
        public static final int dp256 = 2131099977;
        public static final int dp257 = 2131099978;
        public static final int dp258 = 2131099979;
        public static final int dp259 = 2131099980;
        public static final int dp26 = 2131099981;
        public static final int dp260 = 2131099982;
        public static final int dp261 = 2131099983;
        public static final int dp262 = 2131099984;
        public static final int dp263 = 2131099985;
        public static final int dp264 = 2131099986;
        public static final int dp265 = 2131099987;
        public static final int dp266 = 2131099988;
        public static final int dp267 = 2131099989;
        public static final int dp268 = 2131099990;
        public static final int dp269 = 2131099991;
        public static final int dp27 = 2131099992;
        public static final int dp270 = 2131099993;
        public static final int dp271 = 2131099994;
        public static final int dp272 = 2131099995;
        public static final int dp273 = 2131099996;
        public static final int dp274 = 2131099997;
        public static final int dp275 = 2131099998;
        public static final int dp276 = 2131099999;
        public static final int dp277 = 2131100000;
        public static final int dp278 = 2131100001;
        public static final int dp279 = 2131100002;
        public static final int dp28 = 2131100003;
        public static final int dp280 = 2131100004;
        public static final int dp281 = 2131100005;
        public static final int dp282 = 2131100006;
        public static final int dp283 = 2131100007;
        public static final int dp284 = 2131100008;
        public static final int dp285 = 2131100009;
        public static final int dp286 = 2131100010;
        public static final int dp287 = 2131100011;
        public static final int dp288 = 2131100012;
        public static final int dp289 = 2131100013;
        public static final int dp29 = 2131100014;
        public static final int dp290 = 2131100015;
        public static final int dp291 = 2131100016;
        public static final int dp292 = 2131100017;
        public static final int dp293 = 2131100018;
        public static final int dp294 = 2131100019;
        public static final int dp295 = 2131100020;
        public static final int dp296 = 2131100021;
        public static final int dp297 = 2131100022;
        public static final int dp298 = 2131100023;
        public static final int dp299 = 2131100024;
        public static final int dp3 = 2131100025;
        public static final int dp30 = 2131100026;
        public static final int dp300 = 2131100027;
        public static final int dp301 = 2131100028;
        public static final int dp302 = 2131100029;
        public static final int dp303 = 2131100030;
        public static final int dp304 = 2131100031;
        public static final int dp305 = 2131100032;
        public static final int dp306 = 2131100033;
        public static final int dp307 = 2131100034;
        public static final int dp308 = 2131100035;
        public static final int dp309 = 2131100036;
        public static final int dp31 = 2131100037;
        public static final int dp310 = 2131100038;
        public static final int dp311 = 2131100039;
        public static final int dp312 = 2131100040;
        public static final int dp313 = 2131100041;
        public static final int dp314 = 2131100042;
        public static final int dp315 = 2131100043;
        public static final int dp316 = 2131100044;
        public static final int dp317 = 2131100045;
        public static final int dp318 = 2131100046;
        public static final int dp319 = 2131100047;
        public static final int dp32 = 2131100048;
        public static final int dp320 = 2131100049;
        public static final int dp321 = 2131100050;
        public static final int dp322 = 2131100051;
        public static final int dp323 = 2131100052;
        public static final int dp324 = 2131100053;
        public static final int dp325 = 2131100054;
        public static final int dp326 = 2131100055;
        public static final int dp327 = 2131100056;
        public static final int dp328 = 2131100057;
        public static final int dp329 = 2131100058;
        public static final int dp33 = 2131100059;
        public static final int dp330 = 2131100060;
        public static final int dp331 = 2131100061;
        public static final int dp332 = 2131100062;
        public static final int dp333 = 2131100063;
        public static final int dp334 = 2131100064;
        public static final int dp335 = 2131100065;
        public static final int dp336 = 2131100066;
        public static final int dp337 = 2131100067;
        public static final int dp338 = 2131100068;
        public static final int dp339 = 2131100069;
        public static final int dp34 = 2131100070;
        public static final int dp340 = 2131100071;
        public static final int dp341 = 2131100072;
        public static final int dp342 = 2131100073;
        public static final int dp343 = 2131100074;
        public static final int dp344 = 2131100075;
        public static final int dp345 = 2131100076;
        public static final int dp346 = 2131100077;
        public static final int dp347 = 2131100078;
        public static final int dp348 = 2131100079;
        public static final int dp349 = 2131100080;
        public static final int dp35 = 2131100081;
        public static final int dp350 = 2131100082;
        public static final int dp351 = 2131100083;
        public static final int dp352 = 2131100084;
        public static final int dp353 = 2131100085;
        public static final int dp354 = 2131100086;
        public static final int dp355 = 2131100087;
        public static final int dp356 = 2131100088;
        public static final int dp357 = 2131100089;
        public static final int dp358 = 2131100090;
        public static final int dp359 = 2131100091;
        public static final int dp36 = 2131100092;
        public static final int dp360 = 2131100093;
        public static final int dp361 = 2131100094;
        public static final int dp362 = 2131100095;
        public static final int dp363 = 2131100096;
        public static final int dp364 = 2131100097;
        public static final int dp365 = 2131100098;
        public static final int dp366 = 2131100099;
        public static final int dp367 = 2131100100;
        public static final int dp368 = 2131100101;
        public static final int dp369 = 2131100102;
        public static final int dp37 = 2131100103;
        public static final int dp370 = 2131100104;
        public static final int dp371 = 2131100105;
        public static final int dp372 = 2131100106;
        public static final int dp373 = 2131100107;
        public static final int dp374 = 2131100108;
        public static final int dp375 = 2131100109;
        public static final int dp376 = 2131100110;
        public static final int dp377 = 2131100111;
        public static final int dp378 = 2131100112;
        public static final int dp379 = 2131100113;
        public static final int dp38 = 2131100114;
        public static final int dp380 = 2131100115;
        public static final int dp381 = 2131100116;
        public static final int dp382 = 2131100117;
        public static final int dp383 = 2131100118;
        public static final int dp384 = 2131100119;
        public static final int dp385 = 2131100120;
        public static final int dp386 = 2131100121;
        public static final int dp387 = 2131100122;
        public static final int dp388 = 2131100123;
        public static final int dp389 = 2131100124;
        public static final int dp39 = 2131100125;
        public static final int dp390 = 2131100126;
        public static final int dp391 = 2131100127;
        public static final int dp392 = 2131100128;
        public static final int dp393 = 2131100129;
        public static final int dp394 = 2131100130;
        public static final int dp395 = 2131100131;
        public static final int dp396 = 2131100132;
        public static final int dp397 = 2131100133;
        public static final int dp398 = 2131100134;
        public static final int dp399 = 2131100135;
        public static final int dp4 = 2131100136;
        public static final int dp40 = 2131100137;
        public static final int dp400 = 2131100138;
        public static final int dp401 = 2131100139;
        public static final int dp402 = 2131100140;
        public static final int dp403 = 2131100141;
        public static final int dp404 = 2131100142;
        public static final int dp405 = 2131100143;
        public static final int dp406 = 2131100144;
        public static final int dp407 = 2131100145;
        public static final int dp408 = 2131100146;
        public static final int dp409 = 2131100147;
        public static final int dp41 = 2131100148;
        public static final int dp410 = 2131100149;
        public static final int dp411 = 2131100150;
        public static final int dp412 = 2131100151;
        public static final int dp413 = 2131100152;
        public static final int dp414 = 2131100153;
        public static final int dp415 = 2131100154;
        public static final int dp416 = 2131100155;
        public static final int dp417 = 2131100156;
        public static final int dp418 = 2131100157;
        public static final int dp419 = 2131100158;
        public static final int dp42 = 2131100159;
        public static final int dp420 = 2131100160;
        public static final int dp421 = 2131100161;
        public static final int dp422 = 2131100162;
        public static final int dp423 = 2131100163;
        public static final int dp424 = 2131100164;
        public static final int dp425 = 2131100165;
        public static final int dp426 = 2131100166;
        public static final int dp427 = 2131100167;
        public static final int dp428 = 2131100168;
        public static final int dp429 = 2131100169;
        public static final int dp43 = 2131100170;
        public static final int dp430 = 2131100171;
        public static final int dp431 = 2131100172;
        public static final int dp432 = 2131100173;
        public static final int dp433 = 2131100174;
        public static final int dp434 = 2131100175;
        public static final int dp435 = 2131100176;
        public static final int dp436 = 2131100177;
        public static final int dp437 = 2131100178;
        public static final int dp438 = 2131100179;
        public static final int dp439 = 2131100180;
        public static final int dp44 = 2131100181;
        public static final int dp440 = 2131100182;
        public static final int dp441 = 2131100183;
        public static final int dp442 = 2131100184;
        public static final int dp443 = 2131100185;
        public static final int dp444 = 2131100186;
        public static final int dp445 = 2131100187;
        public static final int dp446 = 2131100188;
        public static final int dp447 = 2131100189;
        public static final int dp448 = 2131100190;
        public static final int dp449 = 2131100191;
        public static final int dp45 = 2131100192;
        public static final int dp450 = 2131100193;
        public static final int dp451 = 2131100194;
        public static final int dp452 = 2131100195;
        public static final int dp453 = 2131100196;
        public static final int dp454 = 2131100197;
        public static final int dp455 = 2131100198;
        public static final int dp456 = 2131100199;
        public static final int dp457 = 2131100200;
        public static final int dp458 = 2131100201;
        public static final int dp459 = 2131100202;
        public static final int dp46 = 2131100203;
        public static final int dp460 = 2131100204;
        public static final int dp461 = 2131100205;
        public static final int dp462 = 2131100206;
        public static final int dp463 = 2131100207;
        public static final int dp464 = 2131100208;
        public static final int dp465 = 2131100209;
        public static final int dp466 = 2131100210;
        public static final int dp467 = 2131100211;
        public static final int dp468 = 2131100212;
        public static final int dp469 = 2131100213;
        public static final int dp47 = 2131100214;
        public static final int dp470 = 2131100215;
        public static final int dp471 = 2131100216;
        public static final int dp472 = 2131100217;
        public static final int dp473 = 2131100218;
        public static final int dp474 = 2131100219;
        public static final int dp475 = 2131100220;
        public static final int dp476 = 2131100221;
        public static final int dp477 = 2131100222;
        public static final int dp478 = 2131100223;
        public static final int dp479 = 2131100224;
        public static final int dp48 = 2131100225;
        public static final int dp480 = 2131100226;
        public static final int dp481 = 2131100227;
        public static final int dp482 = 2131100228;
        public static final int dp483 = 2131100229;
        public static final int dp484 = 2131100230;
        public static final int dp485 = 2131100231;
        public static final int dp486 = 2131100232;
        public static final int dp487 = 2131100233;
        public static final int dp488 = 2131100234;
        public static final int dp489 = 2131100235;
        public static final int dp49 = 2131100236;
        public static final int dp490 = 2131100237;
        public static final int dp491 = 2131100238;
        public static final int dp492 = 2131100239;
        public static final int dp493 = 2131100240;
        public static final int dp494 = 2131100241;
        public static final int dp495 = 2131100242;
        public static final int dp496 = 2131100243;
        public static final int dp497 = 2131100244;
        public static final int dp498 = 2131100245;
        public static final int dp499 = 2131100246;
        public static final int dp5 = 2131100247;
        public static final int dp50 = 2131100248;
        public static final int dp500 = 2131100249;
        public static final int dp51 = 2131100250;
        public static final int dp52 = 2131100251;
        public static final int dp53 = 2131100252;
        public static final int dp54 = 2131100253;
        public static final int dp540 = 2131100254;
        public static final int dp55 = 2131100255;
        public static final int dp56 = 2131100256;
        public static final int dp57 = 2131100257;
        public static final int dp58 = 2131100258;
        public static final int dp59 = 2131100259;
        public static final int dp6 = 2131100260;
        public static final int dp60 = 2131100261;
        public static final int dp608 = 2131100262;
        public static final int dp61 = 2131100263;
        public static final int dp615 = 2131100264;
        public static final int dp62 = 2131100265;
        public static final int dp63 = 2131100266;
        public static final int dp64 = 2131100267;
        public static final int dp65 = 2131100268;
        public static final int dp66 = 2131100269;
        public static final int dp67 = 2131100270;
        public static final int dp68 = 2131100271;
        public static final int dp681 = 2131100272;
        public static final int dp69 = 2131100273;
        public static final int dp7 = 2131100274;
        public static final int dp70 = 2131100275;
        public static final int dp71 = 2131100276;
        public static final int dp72 = 2131100277;
        public static final int dp73 = 2131100278;
        public static final int dp733 = 2131100279;
        public static final int dp74 = 2131100280;
        public static final int dp75 = 2131100281;
        public static final int dp76 = 2131100282;
        public static final int dp77 = 2131100283;
        public static final int dp771 = 2131100284;
        public static final int dp78 = 2131100285;
        public static final int dp79 = 2131100286;
        public static final int dp8 = 2131100287;
        public static final int dp80 = 2131100288;
        public static final int dp81 = 2131100289;
        public static final int dp82 = 2131100290;
        public static final int dp83 = 2131100291;
        public static final int dp84 = 2131100292;
        public static final int dp85 = 2131100293;
        public static final int dp86 = 2131100294;
        public static final int dp87 = 2131100295;
        public static final int dp88 = 2131100296;
        public static final int dp89 = 2131100297;
        public static final int dp9 = 2131100298;
        public static final int dp90 = 2131100299;
        public static final int dp91 = 2131100300;
        public static final int dp92 = 2131100301;
        public static final int dp93 = 2131100302;
        public static final int dp94 = 2131100303;
        public static final int dp95 = 2131100304;
        public static final int dp96 = 2131100305;
        public static final int dp97 = 2131100306;
        public static final int dp98 = 2131100307;
        public static final int dp99 = 2131100308;
        public static final int grid_expected_size = 2131100315;
        public static final int item_margin_horizontal = 2131100326;
        public static final int item_margin_vertical = 2131100327;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int base_bg_exit = 2131165305;
        public static final int base_bg_gray_title = 2131165306;
        public static final int base_bg_white_title = 2131165307;
        public static final int base_icon_left_refresh = 2131165308;
        public static final int bg_89a0e5_radius_20 = 2131165309;
        public static final int bg_cancel = 2131165316;
        public static final int bg_dialog_15 = 2131165317;
        public static final int bg_load_failure3 = 2131165327;
        public static final int bg_loading_dialog = 2131165328;
        public static final int bg_ok = 2131165334;

        public static final int bg_title = 2131165347;
        public static final int bg_white_radius_14 = 2131165351;
        public static final int bg_white_title = 2131165352;
        public static final int common_icon_more = 2131165365;

        public static final int ic_loading_gif = 2131165499;
        public static final int ic_vector_default_load_icon = 2131165577;
        public static final int ic_vector_icon_back = 2131165578;

        public static final int ic_vector_icon_more = 2131165579;
        public static final int icon_list_no_data = 2131165606;
        public static final int icon_message_delete = 2131165607;
        public static final int icon_search_result_empty = 2131165608;

        private drawable() {
        }
    }

    public static final class id {
        public static final int BaseQuickAdapter_databinding_support = 2131230726;
        public static final int BaseQuickAdapter_dragging_support = 2131230727;
        public static final int BaseQuickAdapter_swiping_support = 2131230728;
        public static final int BaseQuickAdapter_viewholder_support = 2131230729;
        public static final int FILL = 2131230734;
        public static final int STROKE = 2131230757;
        public static final int btnBack = 2131230899;

        public static final int btnMore = 2131230909;
        public static final int btnRight = 2131230920;

        public static final int btn_back = 2131230927;
        public static final int btn_reload = 2131230932;
        public static final int customactivityoncrash_error_activity_image = 2131230999;
        public static final int customactivityoncrash_error_activity_more_info_button = 2131231000;

        public static final int customactivityoncrash_error_activity_restart_button = 2131231001;
        public static final int fl_container = 2131231095;
        public static final int fl_load_err = 2131231096;

        public static final int fl_main = 2131231097;

        public static final int fl_no_data = 2131231098;
        public static final int fl_root = 2131231099;
        public static final int fl_title = 2131231100;
        public static final int footer_view = 2131231104;
        public static final int fragmentContainer = 2131231106;
        public static final int header_view = 2131231144;

        public static final int include = 2131231174;
        public static final int ivError = 2131231202;
        public static final int iv_help = 2131231248;
        public static final int iv_loading = 2131231250;
        public static final int iv_no_data = 2131231252;
        public static final int iv_right_img = 2131231258;
        public static final int list = 2131231289;
        public static final int ll_load_failure = 2131231298;
        public static final int ll_reload = 2131231300;
        public static final int ll_right = 2131231301;

        public static final int ll_root = 2131231302;
        public static final int ll_top = 2131231305;
        public static final int load_more_load_complete_view = 2131231306;
        public static final int load_more_load_end_view = 2131231307;
        public static final int load_more_load_fail_view = 2131231308;
        public static final int load_more_loading_view = 2131231309;
        public static final int loading = 2131231310;
        public static final int loading_image = 2131231311;
        public static final int loading_progress = 2131231312;
        public static final int loading_text = 2131231313;
        public static final int lottie_img = 2131231317;
        public static final int mFL_content = 2131231321;
        public static final int reason = 2131231469;
        public static final int rlv_data = 2131231488;

        public static final int smart_refresh = 2131231550;
        public static final int srl_classics_arrow = 2131231572;
        public static final int srl_classics_progress = 2131231573;
        public static final int srl_classics_title = 2131231574;
        public static final int srl_tag = 2131231575;
        public static final int srv_reserved_ivew = 2131231576;
        public static final int srv_smContentView = 2131231577;
        public static final int srv_smMenuView = 2131231578;
        public static final int statusView = 2131231591;
        public static final int status_view = 2131231593;
        public static final int text = 2131231626;
        public static final int text_right = 2131231652;
        public static final int title = 2131231662;

        public static final int toast_icon = 2131231669;
        public static final int toast_root = 2131231670;
        public static final int toast_text = 2131231671;
        public static final int triggerDelayKey = 2131231688;
        public static final int triggerLastTimeKey = 2131231689;
        public static final int tv_footer = 2131231788;

        public static final int tv_name = 2131231791;
        public static final int tv_no_data = 2131231792;
        public static final int tv_prompt = 2131231793;
        public static final int tv_right_text = 2131231795;
        public static final int tv_title = 2131231798;
        public static final int view_content = 2131231839;
        public static final int zrecyclerview_empty_tag = 2131231862;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_home_second = 2131427376;
        public static final int base_include_loading_new = 2131427398;

        public static final int brvah_quick_view_load_more = 2131427400;
        public static final int common_bottom_sheet = 2131427401;

        public static final int common_fragment_base_list = 2131427402;
        public static final int commone_fragment_lazy_loading = 2131427404;
        public static final int customactivityoncrash_default_error_activity = 2131427408;

        public static final int fragment_error = 2131427437;
        public static final int include_titlebar = 2131427445;
        public static final int item_recycler_footer = 2131427462;

        public static final int module__recycler_header_view = 2131427525;
        public static final int module_common_recycler_view = 2131427526;
        public static final int module_recycler_footer_view = 2131427527;

        public static final int module_srl_classics_footer = 2131427528;
        public static final int module_status_view_layout = 2131427529;
        public static final int title_view = 2131427622;
        public static final int toast_layout = 2131427623;

        public static final int view_lottie_tab_button = 2131427627;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_app = 2131492870;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int chabei = 2131623936;

        public static final int shalou = 2131623949;

        private raw() {
        }
    }

    public static final class string {

        public static final int app_name = 2131689501;
        public static final int brvah_load_complete = 2131689521;
        public static final int brvah_load_end = 2131689522;
        public static final int brvah_load_failed = 2131689523;
        public static final int brvah_loading = 2131689524;
        public static final int cancel = 2131689525;
        public static final int common_param_error = 2131689531;
        public static final int customactivityoncrash_error_activity_close_app = 2131689532;
        public static final int customactivityoncrash_error_activity_error_details = 2131689533;

        public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131689534;
        public static final int customactivityoncrash_error_activity_error_details_close = 2131689535;

        public static final int customactivityoncrash_error_activity_error_details_copied = 2131689536;

        public static final int customactivityoncrash_error_activity_error_details_copy = 2131689537;

        public static final int customactivityoncrash_error_activity_error_details_title = 2131689538;

        public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131689539;

        public static final int customactivityoncrash_error_activity_restart_app = 2131689540;
        public static final int empty_search = 2131689541;
        public static final int gpsNotifyMsg = 2131689590;
        public static final int notifyMsg = 2131689678;
        public static final int notifyTitle = 2131689679;
        public static final int porbiddenNotifyMsg = 2131689693;
        public static final int protocol = 2131689694;
        public static final int setting = 2131689774;

        public static final int srl_component_falsify = 2131689776;
        public static final int srl_content_empty = 2131689777;
        public static final int srl_footer_failed = 2131689778;
        public static final int srl_footer_finish = 2131689779;
        public static final int srl_footer_loading = 2131689780;
        public static final int srl_footer_nothing = 2131689781;
        public static final int srl_footer_pulling = 2131689782;
        public static final int srl_footer_refreshing = 2131689783;
        public static final int srl_footer_release = 2131689784;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131755016;
        public static final int BottomSheetDialogStyle = 2131755286;
        public static final int Pulse_CircleImageView = 2131755348;
        public static final int Share_Style = 2131755399;
        public static final int SmartRefreshStyle = 2131755400;
        public static final int Theme_ZKApp = 2131755622;
        public static final int bottomToTopAnim = 2131756073;

        public static final int bottomToTopAnim2 = 2131756074;

        public static final int circle_imageView = 2131756076;
        public static final int dialog = 2131756078;
        public static final int dialog2 = 2131756079;
        public static final int dialog3 = 2131756080;
        public static final int dialog4 = 2131756081;
        public static final int line = 2131756082;

        public static final int notAnimation = 2131756083;

        public static final int round_image_16 = 2131756087;
        public static final int round_image_18 = 2131756088;
        public static final int round_image_30 = 2131756089;
        public static final int round_image_52 = 2131756090;
        public static final int round_image_70 = 2131756091;
        public static final int scaleAnim = 2131756092;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CommonRecyclerView = new int[]{
                R.attr.is_load_more, R.attr.is_pull_down_refresh};
        public static final int CommonRecyclerView_is_load_more = 0;
        public static final int CommonRecyclerView_is_pull_down_refresh = 1;
        public static final int[] DrawableCenterTextView = new int[]{
                R.attr.bottomDrawable, R.attr.bottomDrawableHeight, R.attr.bottomDrawableWidth, R.attr.leftDrawable, R.attr.leftDrawableHeight, R.attr.leftDrawableWidth, R.attr.rightDrawable, R.attr.rightDrawableHeight, R.attr.rightDrawableWidth, R.attr.topDrawable, R.attr.topDrawableHeight, R.attr.topDrawableWidth};
        public static final int DrawableCenterTextView_bottomDrawable = 0;

        public static final int DrawableCenterTextView_bottomDrawableHeight = 1;
        public static final int DrawableCenterTextView_bottomDrawableWidth = 2;
        public static final int DrawableCenterTextView_leftDrawable = 3;
        public static final int DrawableCenterTextView_leftDrawableHeight = 4;
        public static final int DrawableCenterTextView_leftDrawableWidth = 5;
        public static final int DrawableCenterTextView_rightDrawable = 6;
        public static final int DrawableCenterTextView_rightDrawableHeight = 7;
        public static final int DrawableCenterTextView_rightDrawableWidth = 8;
        public static final int DrawableCenterTextView_topDrawable = 9;
        public static final int DrawableCenterTextView_topDrawableHeight = 10;
        public static final int DrawableCenterTextView_topDrawableWidth = 11;
        public static final int[] EventTypeView = new int[]{
                R.attr.eventLeftImager, R.attr.eventLeftTitleColor, R.attr.eventRightHinit, R.attr.eventRightImager, R.attr.eventRightTitle, R.attr.eventRightTitleColor, R.attr.eventRightTypeImager, R.attr.eventSingline, R.attr.eventTypeImager, R.attr.eventTypeLine, R.attr.eventTypeTitle};
        public static final int EventTypeView_eventLeftImager = 0;
        public static final int EventTypeView_eventLeftTitleColor = 1;
        public static final int EventTypeView_eventRightHinit = 2;
        public static final int EventTypeView_eventRightImager = 3;
        public static final int EventTypeView_eventRightTitle = 4;
        public static final int EventTypeView_eventRightTitleColor = 5;
        public static final int EventTypeView_eventRightTypeImager = 6;
        public static final int EventTypeView_eventSingline = 7;
        public static final int EventTypeView_eventTypeImager = 8;
        public static final int EventTypeView_eventTypeLine = 9;
        public static final int EventTypeView_eventTypeTitle = 10;
        public static final int[] FrameAnimImageView = new int[]{
                R.attr.anim_isAutoPlay, R.attr.anim_isRepeat};
        public static final int FrameAnimImageView_anim_isAutoPlay = 0;
        public static final int FrameAnimImageView_anim_isRepeat = 1;
        public static final int[] SimpleRoundProgress = new int[]{
                R.attr.srp_max, R.attr.srp_progressColor, R.attr.srp_progressWidth, R.attr.srp_roundColor, R.attr.srp_roundWidth, R.attr.srp_startAngle, R.attr.srp_style};
        public static final int SimpleRoundProgress_srp_max = 0;
        public static final int SimpleRoundProgress_srp_progressColor = 1;
        public static final int SimpleRoundProgress_srp_progressWidth = 2;
        public static final int SimpleRoundProgress_srp_roundColor = 3;
        public static final int SimpleRoundProgress_srp_roundWidth = 4;
        public static final int SimpleRoundProgress_srp_startAngle = 5;
        public static final int SimpleRoundProgress_srp_style = 6;
        public static final int[] SmartRefreshLayout = new int[]{
                android.R.attr.clipChildren, android.R.attr.clipToPadding, R.attr.srlAccentColor, R.attr.srlDisableContentWhenLoading, R.attr.srlDisableContentWhenRefresh, R.attr.srlDragRate, R.attr.srlEnableAutoLoadMore, R.attr.srlEnableClipFooterWhenFixedBehind, R.attr.srlEnableClipHeaderWhenFixedBehind, R.attr.srlEnableFooterFollowWhenLoadFinished, R.attr.srlEnableFooterFollowWhenNoMoreData, R.attr.srlEnableFooterTranslationContent, R.attr.srlEnableHeaderTranslationContent, R.attr.srlEnableLoadMore, R.attr.srlEnableLoadMoreWhenContentNotFull, R.attr.srlEnableNestedScrolling, R.attr.srlEnableOverScrollBounce, R.attr.srlEnableOverScrollDrag, R.attr.srlEnablePreviewInEditMode, R.attr.srlEnablePureScrollMode, R.attr.srlEnableRefresh, R.attr.srlEnableScrollContentWhenLoaded, R.attr.srlEnableScrollContentWhenRefreshed, R.attr.srlFixedFooterViewId, R.attr.srlFixedHeaderViewId, R.attr.srlFooterHeight, R.attr.srlFooterInsetStart, R.attr.srlFooterMaxDragRate, R.attr.srlFooterTranslationViewId, R.attr.srlFooterTriggerRate, R.attr.srlHeaderHeight, R.attr.srlHeaderInsetStart, R.attr.srlHeaderMaxDragRate, R.attr.srlHeaderTranslationViewId, R.attr.srlHeaderTriggerRate, R.attr.srlPrimaryColor, R.attr.srlReboundDuration};
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 1;
        public static final int SmartRefreshLayout_android_clipChildren = 0;
        public static final int SmartRefreshLayout_android_clipToPadding = 1;
        public static final int SmartRefreshLayout_srlAccentColor = 2;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 3;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 4;
        public static final int SmartRefreshLayout_srlDragRate = 5;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 10;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 11;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 12;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 13;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 15;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 16;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 17;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 18;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 19;
        public static final int SmartRefreshLayout_srlEnableRefresh = 20;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 21;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 22;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 23;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 24;
        public static final int SmartRefreshLayout_srlFooterHeight = 25;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 26;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 27;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 28;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 29;
        public static final int SmartRefreshLayout_srlHeaderHeight = 30;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 31;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 32;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 33;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 34;
        public static final int SmartRefreshLayout_srlPrimaryColor = 35;
        public static final int SmartRefreshLayout_srlReboundDuration = 36;
        public static final int[] SmartRefreshLayout_Layout = new int[]{
                R.attr.layout_srlBackgroundColor, R.attr.layout_srlSpinnerStyle};
        public static final int[] TabButton = new int[]{
                R.attr.tbn_checked, R.attr.tbn_icon_array_id, R.attr.tbn_icon_size, R.attr.tbn_text_color_checked, R.attr.tbn_text_color_unchecked, R.attr.tbn_text_size, R.attr.tbn_tip};
        public static final int TabButton_tbn_checked = 0;
        public static final int TabButton_tbn_icon_array_id = 1;
        public static final int TabButton_tbn_icon_size = 2;
        public static final int TabButton_tbn_text_color_checked = 3;
        public static final int TabButton_tbn_text_color_unchecked = 4;

        public static final int TabButton_tbn_text_size = 5;

        public static final int TabButton_tbn_tip = 6;
        public static final int[] ZKLoadingView = new int[]{
                R.attr.loading_count, R.attr.loading_duration, R.attr.loading_isAutoPlay, R.attr.loading_isRepeat, R.attr.loading_title};

        public static final int ZKLoadingView_loading_count = 0;
        public static final int ZKLoadingView_loading_duration = 1;
        public static final int ZKLoadingView_loading_isAutoPlay = 2;
        public static final int ZKLoadingView_loading_isRepeat = 3;
        public static final int ZKLoadingView_loading_title = 4;
        public static final int[] ZKLottieTabButton = new int[]{
                R.attr.checkTextColor, R.attr.iconSize, R.attr.lottieFileName, R.attr.lottieFolder, R.attr.reverse, R.attr.tabCheck, R.attr.tabName, R.attr.tabTextSize, R.attr.unCheckTextColor};
        public static final int ZKLottieTabButton_checkTextColor = 0;

        public static final int ZKLottieTabButton_iconSize = 1;

        public static final int ZKLottieTabButton_lottieFileName = 2;

        public static final int ZKLottieTabButton_lottieFolder = 3;

        public static final int ZKLottieTabButton_reverse = 4;

        public static final int ZKLottieTabButton_tabCheck = 5;

        public static final int ZKLottieTabButton_tabName = 6;

        public static final int ZKLottieTabButton_tabTextSize = 7;

        public static final int ZKLottieTabButton_unCheckTextColor = 8;

        private styleable() {
        }
    }

    public static final class transition {
        public static final int activity_fade = 2131886080;
        public static final int activity_slide = 2131886081;

        private transition() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131951620;

        private xml() {
        }
    }
}
