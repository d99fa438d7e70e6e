/*
 * Loads localized message strings once from an app asset and serves lookups by key. init picks
 * translation_ko.json when the system language is "ko" and translation.json otherwise, reads the
 * file as UTF-8 and parses it with Gson into the shared TranslationModel. The getters then read
 * that model's maps.
 */
package com.tm.GuardianLibrary.service;

import android.content.Context;

import com.google.gson.Gson;
import com.tm.GuardianLibrary.common.TranslationModel;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TranslationService {

    private static class LazyHolder {
        private static final TranslationService INSTANCE = new TranslationService();
    }
    public static TranslationService getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Starts as an empty model so the getters have an object before init; a failed init keeps the
     * previous model.
     */
    private TranslationModel translationModel = new TranslationModel();

    public void init(Context context) {

        String fileName = "translation.json";
        Gson gson = new Gson();

        try {
            String locale = getSysLocale(context);

            // An empty locale, or any language other than ko, keeps the default file name.
            switch (locale) {
                case "ko":
                    fileName = "translation_ko.json";
                    break;
            }

            InputStream is = context.getResources().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String json = new String(buffer, StandardCharsets.UTF_8);
            translationModel = gson.fromJson(json, TranslationModel.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMessageFromRtCode(int rtCode) {
        // Keys are the decimal text of the code, so rtCode 2013 is looked up as "2013".
        return translationModel.getErrorMessage().get(String.valueOf(rtCode));
    }
    public String getBiometricText(String key) {  return translationModel.getBiometric().get(key); }

    private String getSysLocale(Context context) {

        // Stays empty if reading the configuration throws, which sends init to the default file.
        String result = "";

        try {
            result = context.getResources().getConfiguration().locale.getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

}
