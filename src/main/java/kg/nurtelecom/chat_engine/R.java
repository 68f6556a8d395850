package kg.nurtelecom.chat_engine;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int ChatButtonsGroupDefaultStyle = 2130968576;
        public static final int ChatInputFieldViewDefaultStyle = 2130968577;
        public static final int InputSignatureViewDefaultStyle = 2130968738;
        public static final int TouchAndDrawViewDefaultStyle = 2130968741;
        public static final int baseMessageViewDefaultStyle = 2130968896;
        public static final int buttonsType = 2130968949;
        public static final int chooseType = 2130969099;
        public static final int description = 2130969311;
        public static final int descriptionTextAppearance = 2130969312;
        public static final int hint = 2130969563;
        public static final int hintTextAppearance = 2130969566;
        public static final int imageHeight = 2130969594;
        public static final int imageUrl = 2130969600;
        public static final int imageWidth = 2130969601;
        public static final int mask = 2130969833;
        public static final int message = 2130969886;
        public static final int messageRoundedCorners = 2130969887;
        public static final int messageStatus = 2130969888;
        public static final int messageType = 2130969891;
        public static final int state_is_end_bottom = 2130970226;
        public static final int state_is_end_middle = 2130970227;
        public static final int state_is_end_single = 2130970228;
        public static final int state_is_end_top = 2130970229;
        public static final int state_is_start_bottom = 2130970230;
        public static final int state_is_start_bottom_new = 2130970231;
        public static final int state_is_start_middle = 2130970232;
        public static final int state_is_start_single = 2130970233;
        public static final int state_is_start_single_new = 2130970234;
        public static final int state_is_start_top = 2130970235;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_5_gray_3 = 2131099712;
        public static final int chat_engine_chat_background = 2131099763;
        public static final int chat_engine_drop_down_item_text_color = 2131099764;
        public static final int chat_engine_input_field_background = 2131099765;
        public static final int chat_engine_input_field_borders_color = 2131099766;
        public static final int chat_engine_input_field_container_background = 2131099767;
        public static final int chat_engine_input_form_background = 2131099768;
        public static final int chat_engine_primary_button_tint = 2131099769;
        public static final int chat_engine_secondary_button_tint = 2131099770;
        public static final int chat_engine_system_message_background = 2131099771;
        public static final int chat_engine_system_new_message_background = 2131099772;
        public static final int chat_engine_table_message_stroke_color = 2131099773;
        public static final int chat_engine_user_message_background = 2131099774;

        private color() {
        }
    }

    public static final class drawable {
        public static final int chat_engine_bg_accent_button_shimmer = 2131231325;
        public static final int chat_engine_bg_chat_accent_button = 2131231326;
        public static final int chat_engine_bg_chat_button_ripple_accent = 2131231327;
        public static final int chat_engine_bg_chat_button_ripple_secondary = 2131231328;
        public static final int chat_engine_bg_chat_button_selectable_foreground_accent = 2131231329;
        public static final int chat_engine_bg_chat_button_selectable_foreground_secondary = 2131231330;
        public static final int chat_engine_bg_chat_rounded_input_field = 2131231331;
        public static final int chat_engine_bg_chat_secondary_button = 2131231332;
        public static final int chat_engine_bg_image_message_shimmer = 2131231333;
        public static final int chat_engine_bg_message_loader_shimmer = 2131231334;
        public static final int chat_engine_bg_table_message = 2131231335;
        public static final int chat_engine_bg_text_message_view = 2131231336;
        public static final int chat_engine_circular_loop_progress_bar = 2131231337;
        public static final int chat_engine_ic_circle_done = 2131231338;
        public static final int chat_engine_ic_circle_warning = 2131231339;
        public static final int chat_engine_ic_clock = 2131231340;
        public static final int chat_engine_ic_clock_white_bg = 2131231341;
        public static final int chat_engine_ic_close = 2131231342;
        public static final int chat_engine_ic_progress_bg = 2131231343;
        public static final int chat_engine_ic_send = 2131231344;
        public static final int chat_engine_image_loading_foreground = 2131231345;

        private drawable() {
        }
    }

    public static final class id {
        public static final int CHECK_BOX = 2131361798;
        public static final int MULTIPLE = 2131361804;
        public static final int RADIO_BUTTON = 2131361808;
        public static final int SINGLE = 2131361814;
        public static final int TOGGLE = 2131361818;
        public static final int all = 2131361927;
        public static final int bottom = 2131362074;
        public static final int btn = 2131362098;
        public static final int btn_continue = 2131362141;
        public static final int btn_done = 2131362144;
        public static final int check_box = 2131362306;
        public static final int cl_root = 2131362339;
        public static final int container = 2131362383;
        public static final int cv_image_container = 2131362458;
        public static final int divider = 2131362542;
        public static final int done = 2131362554;
        public static final int drawing_canvas = 2131362572;
        public static final int error = 2131362639;
        public static final int et_input = 2131362656;
        public static final int fl = 2131362746;
        public static final int fl_container = 2131362750;
        public static final int fl_root = 2131362762;
        public static final int form_container = 2131362781;
        public static final int image_message = 2131362897;
        public static final int input = 2131362943;
        public static final int iv_clear = 2131363010;
        public static final int iv_icon = 2131363033;
        public static final int iv_image = 2131363037;
        public static final int iv_left_icon = 2131363044;
        public static final int iv_loader = 2131363046;
        public static final int iv_right_icon = 2131363074;
        public static final int iv_send = 2131363077;
        public static final int iv_status = 2131363085;
        public static final int ll_root = 2131363216;
        public static final int ll_text_container = 2131363225;
        public static final int loading = 2131363235;
        public static final int main_toolbar = 2131363264;
        public static final int middle = 2131363314;
        public static final int pb_progress = 2131363548;
        public static final int progress = 2131363590;
        public static final int request = 2131363651;
        public static final int response = 2131363655;
        public static final int rv_messages = 2131363727;
        public static final int scroll = 2131363789;
        public static final int shimmer = 2131363851;
        public static final int signatureInput = 2131363873;
        public static final int table_message = 2131364019;
        public static final int tb = 2131364048;
        public static final int text_message = 2131364099;
        public static final int top = 2131364300;
        public static final int tvHelper = 2131364329;
        public static final int tv_description = 2131364421;
        public static final int tv_header = 2131364446;
        public static final int tv_hint = 2131364447;
        public static final int tv_label = 2131364458;
        public static final int tv_message = 2131364477;
        public static final int tv_signature = 2131364544;
        public static final int tv_title = 2131364581;
        public static final int tv_value = 2131364594;

        private id() {
        }
    }

    public static final class layout {
        public static final int chat_engine_form_item_date_picker = 2131558579;
        public static final int chat_engine_form_item_drop_down = 2131558580;
        public static final int chat_engine_fragment_base_chat = 2131558581;
        public static final int chat_engine_fragment_input_form = 2131558582;
        public static final int chat_engine_fragment_input_signature = 2131558583;
        public static final int chat_engine_item_accent_chat_button = 2131558584;
        public static final int chat_engine_item_configurable_price_plan_info = 2131558585;
        public static final int chat_engine_item_horizontal_table_message = 2131558586;
        public static final int chat_engine_item_image_message = 2131558587;
        public static final int chat_engine_item_secondary_chat_button = 2131558588;
        public static final int chat_engine_item_table_message = 2131558589;
        public static final int chat_engine_item_technique_message = 2131558590;
        public static final int chat_engine_item_text_message = 2131558591;
        public static final int chat_engine_item_vertical_table_message = 2131558592;
        public static final int chat_engine_view_chat_buttons_group = 2131558593;
        public static final int chat_engine_view_chat_input_field = 2131558594;
        public static final int chat_engine_view_image_message = 2131558595;
        public static final int chat_engine_view_input_signature = 2131558596;
        public static final int chat_engine_view_table_message = 2131558597;
        public static final int chat_engine_view_text_message = 2131558598;
        public static final int item_typing = 2131559062;

        private layout() {
        }
    }

    public static final class raw {
        public static final int loading = 2131886083;
        public static final int loading_night = 2131886084;

        private raw() {
        }
    }

    public static final class string {
        public static final int input_signature_description = 2131952629;
        public static final int input_signature_title = 2131952630;
        public static final int next = 2131953089;
        public static final int retry_after = 2131953447;
        public static final int sign = 2131953571;
        public static final int signature_checkbox = 2131953572;
        public static final int unsupported_field = 2131953749;
        public static final int unsupported_type = 2131953750;

        private string() {
        }
    }

    public static final class style {
        public static final int chat_engine_BaseMessageViewStyle = 2132018698;
        public static final int chat_engine_ChatAccentButtonStyle = 2132018699;
        public static final int chat_engine_ChatAccentButtonTextAppearance = 2132018700;
        public static final int chat_engine_ChatButtonsGroupCheckBoxItemStyle = 2132018701;
        public static final int chat_engine_ChatButtonsGroupItemToggleStyle = 2132018702;
        public static final int chat_engine_ChatButtonsGroupRadioButtonItemStyle = 2132018703;
        public static final int chat_engine_ChatButtonsGroupStyle = 2132018704;
        public static final int chat_engine_ChatInputFieldViewStyle = 2132018705;
        public static final int chat_engine_ChatSecondaryButtonStyle = 2132018706;
        public static final int chat_engine_ChatSecondaryButtonTextAppearance = 2132018707;
        public static final int chat_engine_InputSignatureViewStyle = 2132018708;
        public static final int chat_engine_TouchAndDrawStyle = 2132018709;

        private style() {
        }
    }

    public static final class styleable {
        public static final int chat_engine_BaseMessageView_android_scaleType = 1;
        public static final int chat_engine_BaseMessageView_android_src = 0;
        public static final int chat_engine_BaseMessageView_imageHeight = 2;
        public static final int chat_engine_BaseMessageView_imageUrl = 3;
        public static final int chat_engine_BaseMessageView_imageWidth = 4;
        public static final int chat_engine_BaseMessageView_message = 5;
        public static final int chat_engine_BaseMessageView_messageRoundedCorners = 6;
        public static final int chat_engine_BaseMessageView_messageStatus = 7;
        public static final int chat_engine_BaseMessageView_messageType = 8;
        public static final int chat_engine_ChatButtonsGroup_buttonsType = 0;
        public static final int chat_engine_ChatButtonsGroup_chooseType = 1;
        public static final int chat_engine_ChatInputFieldView_android_enabled = 0;
        public static final int chat_engine_ChatInputFieldView_android_hint = 2;
        public static final int chat_engine_ChatInputFieldView_android_inputType = 3;
        public static final int chat_engine_ChatInputFieldView_android_text = 1;
        public static final int chat_engine_ChatInputFieldView_mask = 4;
        public static final int chat_engine_InputSignatureView_description = 0;
        public static final int chat_engine_InputSignatureView_descriptionTextAppearance = 1;
        public static final int chat_engine_InputSignatureView_hint = 2;
        public static final int chat_engine_InputSignatureView_hintTextAppearance = 3;
        public static final int chat_engine_TextMessageBubbleBackgroundStates_state_is_end_bottom = 0;
        public static final int chat_engine_TextMessageBubbleBackgroundStates_state_is_end_middle = 1;
        public static final int chat_engine_TextMessageBubbleBackgroundStates_state_is_end_single = 2;
        public static final int chat_engine_TextMessageBubbleBackgroundStates_state_is_end_top = 3;
        public static final int chat_engine_TextMessageBubbleBackgroundStates_state_is_start_bottom = 4;
        public static final int chat_engine_TextMessageBubbleBackgroundStates_state_is_start_bottom_new = 5;
        public static final int chat_engine_TextMessageBubbleBackgroundStates_state_is_start_middle = 6;
        public static final int chat_engine_TextMessageBubbleBackgroundStates_state_is_start_single = 7;
        public static final int chat_engine_TextMessageBubbleBackgroundStates_state_is_start_single_new = 8;
        public static final int chat_engine_TextMessageBubbleBackgroundStates_state_is_start_top = 9;
        public static final int[] chat_engine_BaseMessageView = {16843033, 16843037, R.attr.imageHeight, R.attr.imageUrl, R.attr.imageWidth, R.attr.message, R.attr.messageRoundedCorners, R.attr.messageStatus, R.attr.messageType};
        public static final int[] chat_engine_ChatButtonsGroup = {R.attr.buttonsType, R.attr.chooseType};
        public static final int[] chat_engine_ChatInputFieldView = {16842766, 16843087, 16843088, 16843296, R.attr.mask};
        public static final int[] chat_engine_DefaultThemeStyle = {R.attr.ChatButtonsGroupDefaultStyle, R.attr.ChatInputFieldViewDefaultStyle, R.attr.InputSignatureViewDefaultStyle, R.attr.TouchAndDrawViewDefaultStyle, R.attr.baseMessageViewDefaultStyle};
        public static final int[] chat_engine_InputSignatureView = {R.attr.description, R.attr.descriptionTextAppearance, R.attr.hint, R.attr.hintTextAppearance};
        public static final int[] chat_engine_TextMessageBubbleBackgroundStates = {R.attr.state_is_end_bottom, R.attr.state_is_end_middle, R.attr.state_is_end_single, R.attr.state_is_end_top, R.attr.state_is_start_bottom, R.attr.state_is_start_bottom_new, R.attr.state_is_start_middle, R.attr.state_is_start_single, R.attr.state_is_start_single_new, R.attr.state_is_start_top};

        private styleable() {
        }
    }
}
