package com.telretix.app.home.Hawk;

import com.orhanobut.hawk.Hawk;
import com.telretix.app.preference.PrefsConstants;

/**
 * Promo codes kept in Hawk: the code saved for a course, and the identifier saved for a code.
 */
public class PromoHawkHandler {

    public static String getPromoCodeData(String courseId) {
        return Hawk.get(PrefsConstants.PROMO_CODE + courseId);
    }

    public static String getPromoCodeIdentifierData(String promoCode) {
        return Hawk.get(PrefsConstants.PROMO_TOKEN + promoCode);
    }
}
