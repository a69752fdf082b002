/* native-lib: the content server's addresses, from the setting CONTENT_SERVER (a base URL). */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jstring server(JNIEnv *env, const char *path) {
    const char *base = getenv("CONTENT_SERVER");
    char url[1024];
    if (base == NULL || *base == '\0') base = "http://localhost:8089/";
    snprintf(url, sizeof url, "%s%s%s", base, base[strlen(base) - 1] == '/' ? "" : "/", path);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL
Java_com_evrotix_lyricalvideostatusmaker_MagicLyricalActivity_MagicalLyricalSpl_MyHost(JNIEnv *env, jobject thiz) {
    return server(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_evrotix_lyricalvideostatusmaker_MagicLyricalActivity_MagicalLyricalSpl_Mypath(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "api/");
}

JNIEXPORT jstring JNICALL
Java_com_evrotix_lyricalvideostatusmaker_MagicLyricalActivity_MagicalLyricalSpl_HotHost(JNIEnv *env, jobject thiz) {
    return server(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_evrotix_lyricalvideostatusmaker_MagicLyricalActivity_MagicalLyricalSpl_Hotpath(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "api/hot-videos");
}

JNIEXPORT jstring JNICALL
Java_com_evrotix_lyricalvideostatusmaker_MagicLyricalActivity_MagicalLyricalSpl_funnyvideo(JNIEnv *env, jobject thiz) {
    return server(env, "api/funny-videos");
}

JNIEXPORT jstring JNICALL
Java_com_evrotix_lyricalvideostatusmaker_MagicLyricalActivity_MagicalLyricalActivityStart_GameList(JNIEnv *env, jobject thiz) {
    return server(env, "api/games");
}

JNIEXPORT jstring JNICALL
Java_com_evrotix_lyricalvideostatusmaker_MagicLyricalActivity_MagicalLyricalVideoList_getdata(JNIEnv *env, jobject thiz) {
    return server(env, "api/get-templates");
}
