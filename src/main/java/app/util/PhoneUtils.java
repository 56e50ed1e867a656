package app.util;

import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * 11-digit mainland mobile number: 1, then 3-9, then nine digits.
     */
    public static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
