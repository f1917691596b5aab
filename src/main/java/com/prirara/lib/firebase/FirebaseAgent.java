/*
 * Static facade that forwards each call unchanged to FirebaseSdkAgent, exposing this package's
 * listener and user types in place of the sdk-side ones. The listener interfaces here extend the
 * sdk callbacks without adding members, so a listener is handed straight through. Only
 * getCurrentUser does work of its own, copying the signed-in user into a new FireUser. Google and
 * Facebook sign-in are each split into a start call taking an Activity and a companion that passes
 * the activity result on.
 */
package com.prirara.lib.firebase;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.prirara.lib.data.firebase.FirebaseSdkAgent;
import com.prirara.lib.data.modle.CurrentUser;

import java.util.Map;

/**
 * firebase 转接口
 */
public class FirebaseAgent {

    /**
     * 当前登录的用户
     */
    public static FireUser getCurrentUser() {
        CurrentUser user = FirebaseSdkAgent.getCurrentUser();
        // No signed-in user yields null, not an empty FireUser.
        if(user == null) return null;
        FireUser fireUser = new FireUser();
        // Only these four fields are copied; any other CurrentUser fields keep the values a new
        // FireUser has.
        fireUser.uid = user.uid;
        fireUser.displayName = user.displayName;
        fireUser.email = user.email;
        fireUser.phoneNumber = user.phoneNumber;
        return fireUser;
    }

    /**
     * 登出当前用户
     */
    public static void signOut() {
        FirebaseSdkAgent.signOut();
    }

    /**
     * 邮箱注册
     *
     * @param email     邮箱
     * @param pwd       密码
     * @param listener  监听
     */
    public static void createUserWithEmailAndPassword(@NonNull String email, @NonNull String pwd, @NonNull SignListener listener) {
        FirebaseSdkAgent.createUserWithEmailAndPassword(email, pwd, listener);
    }

    /**
     * 邮箱登录
     *
     * @param email     邮箱
     * @param pwd       密码
     * @param listener  监听
     */
    public static void signInWithEmailAndPassword(@NonNull String email, @NonNull String pwd, @NonNull SignListener listener) {
        FirebaseSdkAgent.signInWithEmailAndPassword(email, pwd, listener);
    }

    /**
     * 根据登录用户保存实体数据
     * @param data      实体数据
     * @param listener  监听
     */
    public static boolean writeCurrentUserConfigs(@NonNull Object data, @NonNull RDBSaveListener listener) {
        // The boolean comes straight from the sdk, and its meaning is set there.
        return FirebaseSdkAgent.writeCurrentUserConfigs(data, listener);
    }

    /**
     * 根据登录用户获取实体数据
     * @param cls       保存数据对应的类
     * @param listener  监听
     */
    public static <T> void getCurrentUserConfigs(@NonNull Class<T> cls, @NonNull RDBQueryListener listener) {
        // The class is passed on with the listener; the overload below passes only the listener.
        FirebaseSdkAgent.getCurrentUserConfigs(cls, listener);
    }

    /**
     * 根据登录用户获取实体数据
     * @param listener  监听
     */
    public static void getCurrentUserConfigs(@NonNull RDBQueryListener listener) {
        FirebaseSdkAgent.getCurrentUserConfigs(listener);
    }

    /**
     * 数据库数据保存
     * @param path      所在层级
     * @param key       当前key
     * @param data      待保存数值
     * @param listener  监听
     */
    public static boolean writeDBConfigs(@NonNull String path, @NonNull String key,@NonNull Object data, @NonNull RDBSaveListener listener) {
        // Forwarded to writeConfigs under a different name, with path, key, data and listener in
        // that order.
        return FirebaseSdkAgent.writeConfigs(path, key, data, listener);
    }

    /**
     * 数据库数据查询
     * @param path      所在层级
     * @param key       当前key
     * @param listener  监听
     */
    public static <T> void getDBConfigs(@NonNull String path, @NonNull String key, @NonNull Class<T> cls, @NonNull RDBQueryListener listener) {
        // Forwards to getConfigs with the class; the next overload leaves it out.
        FirebaseSdkAgent.getConfigs(path, key, cls, listener);
    }

    public static void getDBConfigs(@NonNull String path, @NonNull String key, @NonNull RDBQueryListener listener) {
        FirebaseSdkAgent.getConfigs(path, key, listener);
    }

    /************************************ google 登陆 ************************************/

    /**
     * 谷歌登录
     */
    public static void signInWithGoogle(@NonNull Activity activity, @NonNull SignListener listener) {
        FirebaseSdkAgent.signInWithGoogle(activity, listener);
    }

    /**
     * 谷歌登录
     */
    public static void signInWithGoogleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes requestCode, resultCode and data unchanged to the sdk's Google handler, the
        // counterpart of signInWithGoogle.
        FirebaseSdkAgent.signInWithGoogleOnActivityResult(requestCode, resultCode, data);
    }

    /************************************ facebook 登陆 ************************************/

    /**
     * Facebook登录
     */
    public static void signInWithFacebook(@NonNull Activity activity, @NonNull SignListener listener) {
        FirebaseSdkAgent.signInWithFacebook(activity, listener);
    }

    public static void signInWithFacebookOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the activity result unchanged to the sdk's Facebook handler, the counterpart of
        // signInWithFacebook.
        FirebaseSdkAgent.signInWithFacebookOnActivityResult(requestCode, resultCode, data);
    }


    /*************************************** 远程配置初始化 ***************************************/
    public static boolean initRemoteCofigs(@NonNull Map<String, Object> defaults) {
        // The defaults map goes to the sdk as given, and its boolean result is returned unchanged.
        return FirebaseSdkAgent.initRemoteCofigs(defaults);
    }

    /**
     * @param callBack  监听
     */
    public static void getRemoteCofigs(@NonNull RemoteConfigCallBack callBack) {
        FirebaseSdkAgent.getRemoteCofigs(callBack);
    }
}
