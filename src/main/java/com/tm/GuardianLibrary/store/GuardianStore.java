/*
 * Holds four keys in static fields, so every caller and every instance share one value per key,
 * and each setter replaces the stored value outright. User and client keys read as null until set,
 * while channel and block keys start as empty strings.
 */
package com.tm.GuardianLibrary.store;

public class GuardianStore {

    private static String mUserKey ;
    private static String mClientKey ;

    private static String mChannelKey = "" ;
    private static String mBlockKey = "" ;


    public GuardianStore() {

    }

    public static String getUserKey() {
        return mUserKey;
    }

    public static void setUserKey(String key){
        mUserKey = key;
    }

    public static String getClientKey() {
        return mClientKey;
    }

    public static void setClientKey(String key){
        mClientKey = key;
    }

    public static String getChannelKey() {
        return mChannelKey;
    }

    public static void setChannelKey(String key){
        mChannelKey = key;
    }

    public static String getBlockKey() {
        return mBlockKey;
    }

    public static void setBlockKey(String key){
        mBlockKey = key;
    }
}
