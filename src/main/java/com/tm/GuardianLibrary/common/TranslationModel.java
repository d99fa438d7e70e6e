package com.tm.GuardianLibrary.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Gson model of assets/translation*.json. Both maps start empty, so a model that was never loaded
 * (no assets) answers every lookup with null instead of throwing.
 */
public class TranslationModel {

    /** Message per rtCode, keyed by the code's decimal string. */
    private Map<String, String> errorMessage = new HashMap<>();

    /** Biometric prompt texts, keyed by text id. */
    private Map<String, String> biometric = new HashMap<>();

    public TranslationModel() {

    }

    public Map<String, String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new HashMap<>();
        }
        return errorMessage;
    }

    public Map<String, String> getBiometric() {
        if (biometric == null) {
            biometric = new HashMap<>();
        }
        return biometric;
    }
}
