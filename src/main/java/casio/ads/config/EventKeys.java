/*
 * Collects string constants used as analytics event names and as configuration keys. The events
 * cover scan results, screens opened, buttons clicked, and graph, programming and calculator
 * actions. The keys cover ads, sales and feature flags. All constants are static, and
 * changeModeKey, the only method, builds a per-mode event name from a calculator mode.
 */
package casio.ads.config;

import casio.calculator.mode.CalculatorMode;

/**
 * Event names and configuration keys.
 */
public class EventKeys {

    /**
     * Events logged around the image-scan feature: the scan itself, a banner shown, a rewarded ad
     * shown, scan failure and success, and rewarded ad load failure and success.
     */
    public static final String photoMathInfScanEvent = "casio_photo_math_inf_scan";
    public static final String photoMathBannerShownEvent = "photo_math_showed_banner_1";
    public static final String photoMathShowRewardAdEvent = "photo_math_show_ads_reward";
    public static final String photoMathScanFailedEvent = "photo_math_scan_failed";
    public static final String photoMathScanSuccessEvent = "photo_math_scan_success";
    public static final String photoMathRewardLoadFailedEvent = "photo_math_load_reward_failed";
    public static final String photoMathRewardLoadedEvent = "photo_math_load_reward_success";


    /**
     * Logged when the scan feature is opened.
     */
    public static final String openPhotoMathEvent = "open_photo_math";

    /**
     * Screen-open events, one per feature the user can enter from the calculator.
     */
    public static final String openConstantEvent = "open_constant";
    public static final String openDocumentEvent = "open_document";
    public static final String openUnitConverterEvent = "open_unit_converter";
    public static final String openMathFormulasEvent = "open_math_formulas";
    public static final String openGraphEvent = "open_graph";
    public static final String openGraphWorkspaceEvent = "open_graph_workspace";
    public static final String openProgrammingEvent = "open_programming";
    public static final String openHistoryEvent = "open_history";

    public static final String openTexEditorEvent = "open_tex_editor";
    public static final String openChemistryAtomicEvent = "open_chemistry_atomic";
    public static final String openChemistryEquationsEvent = "open_chemistry_equations";
    /**
     * Button-click events; their values are plain lowercase names with no shared prefix, unlike
     * the configuration keys further down.
     */
    public static final String clickShareEvent = "click_share";
    public static final String clickShowResultFormatEvent = "click_show_result_format";
    public static final String clickUpgradeEvent = "click_upgrade";
    public static final String clickRateEvent = "click_rate";
    public static final String clickCreateShortcutEvent = "click_create_shortcut";
    public static final String clickCreditEvent = "click_credit";
    public static final String clickVariableEvent = "click_variable";
    /**
     * A configuration key rather than an event, despite sitting among the click events; its value
     * carries the same prefix as the configuration keys below.
     */
    public static final String isAppSuspendedKey = "casio_is_app_suspended";
    public static final String clickChangeFontEvent = "click_change_font";
    public static final String clickChangeThemeEvent = "click_change_theme";
    public static final String clickTranslateEvent = "click_translate";
    /**
     * Graph events; the graphAdd values embed the function-type names in mixed case, such as
     * "graph_add_new_PolarFunction", so not every event value is lowercase.
     */
    public static final String graphClickOpenSettingsEvent = "graph_click_open_settings";
    public static final String graphClickExportImageEvent = "graph_click_export_to_image";
    public static final String graphClickToggleTangentEvent = "graph_click_toggle_tangent_mode";
    public static final String graphClickToggleTraceEvent = "graph_click_toggle_trace_mode";
    public static final String graphAddCartesianEvent = "graph_add_new_CartesianFunction";
    public static final String graphAddParametricEvent = "graph_add_new_ParametricFunction";
    public static final String graphAddPolarEvent = "graph_add_new_PolarFunction";
    public static final String graphAddImplicitEvent = "graph_add_new_ImplicitFunction";
    public static final String graphAddPointEvent = "graph_add_new_GraphPoint";
    public static final String graphOpenDocumentEvent = "graph_open_document";
    /**
     * Events from the programming editor.
     */
    public static final String programmingClickNewEditorEvent = "programming_click_new_editor";
    public static final String programmingChangeThemeEvent = "programming_change_editor_theme";
    public static final String programmingImportFileEvent = "programming_import_text_file";
    public static final String programmingOpenDocumentEvent = "programming_open_document";
    public static final String programmingOpenSettingsEvent = "programming_open_settings";
    public static final String programmingClickRunEvent = "programming_click_run";
    /**
     * Calculator-screen events; keyboard changes are logged separately for the pocket and full
     * layouts.
     */
    public static final String calcOpenSettingsEvent = "calc_open_settings";
    public static final String calcOpenDocumentEvent = "calc_open_document";
    public static final String calcChangePocketKeyboardEvent = "calc_change_pocket_keyboard";
    public static final String calcChangeFullKeyboardEvent = "calc_change_full_keyboard";
    /**
     * Private prefix that changeModeKey puts in front of every mode event, so mode events can only
     * be built through that method.
     */
    private static final String modePrefix = "change_mode_";

    /**
     * Configuration keys that are read as values rather than logged: new package, sale, ad network
     * choice, banner and interstitial toggles, and the flag for watching an ad before using math
     * functions.
     */
    public static final String newPackageKey = "casio_new_package";
    public static final String saleOffKey = "casio_sale_off";
    public static final String adsNetworkKey = "casio_ads_network";
    public static final String isShowBannerKey = "casio_is_show_banner";
    public static final String showAdsOnExitKey = "casio_show_ads_on_exit";
    public static final String showAdsOnStartKey = "casio_show_ads_on_start";
    public static final String showAdsOnSplashKey = "casio_show_ads_on_splash_screen";
    public static final String watchAdsToUseMathKey = "casio_watch_ads_to_use_math_functions";
    /**
     * Ad unit id keys for two networks, named fb and admob, each with banner, big banner, full
     * screen, native and reward slots; in their values the fb set spells "full_screen" and the
     * admob set spells "fullscreen".
     */
    public static final String fbBannerUnitIdKey = "casio_fb_unit_id_banner";
    public static final String fbBigBannerUnitIdKey = "casio_fb_unit_id_big_banner";
    public static final String fbFullScreenUnitIdKey = "casio_fb_unit_id_full_screen";
    public static final String fbNativeUnitIdKey = "casio_fb_unit_id_native";
    public static final String fbRewardUnitIdKey = "casio_fb_unit_id_reward";
    public static final String admobBannerUnitIdKey = "casio_admob_unit_id_banner";
    public static final String admobBigBannerUnitIdKey = "casio_admob_unit_id_big_banner";
    public static final String admobNativeUnitIdKey = "casio_admob_unit_id_native";
    public static final String admobFullScreenUnitIdKey = "casio_admob_unit_id_fullscreen";
    public static final String admobRewardUnitIdKey = "casio_admob_unit_id_reward";
    /**
     * Feature toggles for the graph screen and for showing the banner at the top of the display.
     */
    public static final String enableGraphKey = "casio_enable_graph";
    public static final String showBannerTopKey = "casio_show_banner_top_display";
    /**
     * Five further keys; their values are distinct from each other, so each names a separate
     * entry.
     */
    public static final String obfuscatedKey1 = "zzzaabbaawwsawssadsab";
    public static final String obfuscatedKey2 = "zzzaabbaawwsawssadsa";
    public static final String obfuscatedKey3 = "zzzaabbaawwsawssadsas";
    public static final String obfuscatedKey4 = "zzzaabbaawwsawssadsac";
    public static final String obfuscatedKey5 = "zzzaabbaawwsawssadsad";
    protected InstantiationError instantiationError;

    /**
     * Builds an event name for a calculator mode from mode.getKey(); a null mode throws
     * NullPointerException on that first call.
     */
    public static String changeModeKey(CalculatorMode mode) {
        String modeName = mode.getKey();
        // Each character outside ASCII A to Z is replaced by its own underscore, with no
        // collapsing: a key of "Base-N" becomes "B____N", giving "change_mode_B____N", while an
        // all-uppercase key such as "COMPLEX" passes through unchanged.
        modeName = modeName.replaceAll("[^A-Z]", "_");
        return modePrefix + modeName;
    }
}
