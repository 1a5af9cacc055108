/*
 * Groups string constants in one class that cannot be instantiated. Every member is a public
 * static final String compile-time constant, so each value is copied into the classes that read
 * it, and those classes must be recompiled after a value changes.
 */
package com.telretix.app.preference;

public class PrefsConstants{

    /**
     * Callers see only the string values at run time, not the field names. Some values repeat
     * their field name and others are lowercase or mixed case, so a value has to be copied exactly
     * and cannot be rebuilt from the name.
     */
    public static final String SPLASH_CHECK = "SplashScreen";
    public static final String CATEGORY_DATA = "CATEGORY_DATA";
    public static final String PREFERENCE_NAME_DATA = "PREFERENCE_NAME_DATA";
    public static final String SELECTED_PREFERENCE_DATA_STRING = "SELECTED_PREFERENCE_DATA_STRING";
    public static final String SELECTED_PREFERENCE_DATA_ID = "SELECTED_PREFERENCE_DATA_ID";
    public static final String CATEGORY_PREFERENCE_DATA = "CATEGORY_PREFERENCE_DATA";
    public static final String OTP_VERIFIED = "OTP_VERIFIED";
    public static final String TC_ACCEPTED = "TC_ACCEPTED";
    public static final String APP_CREDITS = "APP_CREDITS";
    public static final String CART_DATA = "CART_DATA";
    public static final String CATEGORY_PREFERENCE_NAME_DATA = "CATEGORY_PREFERENCE_NAME_DATA";




    /**
     * The only constructor is private and unused here, so no instance can be made and members are
     * reached only through the class name.
     */
    private PrefsConstants() {
    }


    public static final String ABOUT = "about";
    public static final String EMAIL_ID = "email_id";
    public static final String PROFILE_NAME = "name";
    public static final String PROFILE_AVATAR = "avatar";
    public static final String PROFILE_JOINED_DATE = "joined_date";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String TOKEN_TYPE = "token_type";
    public static final String MP_UNIQUE_ID = "094e5a89935d8e66b843ac0e3c7b819c";
    public static final String MP_USER_ID = "a273d7e3e8684fa10ebd5c2ec8f00031";
    public static final String PROMO_CODE = "PROMO_CODE";
    public static final String PROMO_TOKEN = "PROMO_TOKEN";
    public static final String IS_USER_LOGGED_IN = "isUserLoggedIn";
    public static final String APP_EXIT="AppExit";
    public static final String INTRO_SCREEN="INTRO_SCREEN";




    public static final String LOGIN_TYPE = "LOGIN_TYPE";
    public static final String LOGIN_SKIP = "LoginSkip";
    public static final String USER_ID = "USER_ID";


    /**
     * These two fields use camel case, unlike the rest. Their values repeat the field names letter
     * for letter, spelling included, so a lookup has to match that exact text.
     */
    public static final String CartCheckoutID = "CartCheckoutID";
    public static final String CartCheckoutAmmount = "CartCheckoutAmmount";
}
