/*
 * native-lib: the JNI library that BaseApp loads. Its two methods hand BaseApp the hex form of two
 * keys. No key is known for this build and none is made: both return the hex of an empty text.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_renviren_namazvakitleri_BaseApp_a6170694B6579(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_renviren_namazvakitleri_BaseApp_d3735454243413742(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}
