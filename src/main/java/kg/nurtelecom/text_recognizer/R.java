package kg.nurtelecom.text_recognizer;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black_rectable_overlay_color = 2131099717;

    public static final int white_1_black_3 = 2131100582;

    private color() {
    }
  }

  public static final class drawable {
    public static final int ic_mrz_mask = 2131233238;

    public static final int text_recognizer_capture_button = 2131233707;

    public static final int text_recognizer_ic_close = 2131233708;

    public static final int text_recognizer_passport_mask = 2131233709;

    private drawable() {
    }
  }

  public static final class id {
    public static final int btn_capture = 2131362128;

    public static final int btn_close = 2131362136;

    public static final int btn_primary = 2131362184;

    public static final int btn_secondary = 2131362206;

    public static final int end_offset = 2131362634;

    public static final int fl_preview = 2131362761;

    public static final int iv_mask = 2131363051;

    public static final int iv_photo = 2131363060;

    public static final int ll_controls = 2131363183;

    public static final int start_offet = 2131363954;

    public static final int surface_preview = 2131363994;

    public static final int text_recognizer_container = 2131364100;

    public static final int tv_description = 2131364421;

    public static final int tv_hint = 2131364447;

    private id() {
    }
  }

  public static final class layout {
    public static final int text_recognizer_activity_photo_capture = 2131559234;

    public static final int text_recognizer_fragment_photo_capture = 2131559235;

    public static final int text_recognizer_fragment_photo_confirmation = 2131559236;

    private layout() {
    }
  }

  public static final class string {
    public static final int capture_confirmation_text = 2131951983;

    public static final int check_passport = 2131952037;

    public static final int no_reshoot = 2131953103;

    public static final int recognition_description = 2131953375;

    public static final int recognition_description_without_button = 2131953376;

    public static final int text_recognizer_title_photo_capture = 2131953672;

    public static final int yes_they_visible = 2131953902;

    private string() {
    }
  }
}
