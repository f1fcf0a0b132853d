/*
 * Shared part of the stand-ins for the device's native engine libraries (stubs/native/<lib>.c): on load, each
 * native method of the classes that the library serves is bound to a plain answer, so that the project's code
 * runs on a machine without the device's engine. A method that answers a long (the engine's handles) gives a
 * new non-zero handle on each call; any other answers 0, false or null (0.0 for float and double) and does
 * nothing else; the engine's work (rendering, audio, video) is not rebuilt. The classes come from
 * build/resources.sh, which lists the in-build classes of the packages that the library's file names.
 */
#include <jni.h>
#include <string.h>

static jlong stub_zero(void) { return 0; }
static jlong stub_handles;
static jlong stub_handle(void) { return __atomic_add_fetch(&stub_handles, 1, __ATOMIC_RELAXED); }
static jdouble stub_zero_fp(void) { return 0.0; }

static int stub_bind_class(JNIEnv *env, const char *name) {
    jclass cls = (*env)->FindClass(env, name);
    if (cls == NULL) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    jclass classClass = (*env)->FindClass(env, "java/lang/Class");
    jclass methodClass = (*env)->FindClass(env, "java/lang/reflect/Method");
    jclass typeClass = (*env)->FindClass(env, "java/lang/invoke/MethodType");
    jmethodID declared = (*env)->GetMethodID(env, classClass, "getDeclaredMethods", "()[Ljava/lang/reflect/Method;");
    jmethodID modifiers = (*env)->GetMethodID(env, methodClass, "getModifiers", "()I");
    jmethodID getName = (*env)->GetMethodID(env, methodClass, "getName", "()Ljava/lang/String;");
    jmethodID returnType = (*env)->GetMethodID(env, methodClass, "getReturnType", "()Ljava/lang/Class;");
    jmethodID paramTypes = (*env)->GetMethodID(env, methodClass, "getParameterTypes", "()[Ljava/lang/Class;");
    jmethodID methodType = (*env)->GetStaticMethodID(env, typeClass, "methodType",
            "(Ljava/lang/Class;[Ljava/lang/Class;)Ljava/lang/invoke/MethodType;");
    jmethodID descriptor = (*env)->GetMethodID(env, typeClass, "toMethodDescriptorString", "()Ljava/lang/String;");
    jobjectArray methods = (jobjectArray) (*env)->CallObjectMethod(env, cls, declared);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    int bound = 0;
    jsize count = (*env)->GetArrayLength(env, methods);
    for (jsize i = 0; i < count; i++) {
        jobject method = (*env)->GetObjectArrayElement(env, methods, i);
        if (((*env)->CallIntMethod(env, method, modifiers) & 0x100) == 0) { /* Modifier.NATIVE */
            (*env)->DeleteLocalRef(env, method);
            continue;
        }
        jobject type = (*env)->CallStaticObjectMethod(env, typeClass, methodType,
                (*env)->CallObjectMethod(env, method, returnType), (*env)->CallObjectMethod(env, method, paramTypes));
        jstring sig = (jstring) (*env)->CallObjectMethod(env, type, descriptor);
        jstring mname = (jstring) (*env)->CallObjectMethod(env, method, getName);
        const char *csig = (*env)->GetStringUTFChars(env, sig, NULL);
        const char *cname = (*env)->GetStringUTFChars(env, mname, NULL);
        const char *ret = strrchr(csig, ')') + 1;
        JNINativeMethod native = {(char *) cname, (char *) csig,
                (*ret == 'F' || *ret == 'D') ? (void *) stub_zero_fp : *ret == 'J' ? (void *) stub_handle : (void *) stub_zero};
        if ((*env)->RegisterNatives(env, cls, &native, 1) == 0) {
            bound++;
        } else {
            (*env)->ExceptionClear(env);
        }
        (*env)->ReleaseStringUTFChars(env, sig, csig);
        (*env)->ReleaseStringUTFChars(env, mname, cname);
        (*env)->DeleteLocalRef(env, method);
    }
    return bound;
}

static jint stub_bind(JavaVM *vm, const char **classes, int count) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) {
        return JNI_ERR;
    }
    for (int i = 0; i < count; i++) {
        (*env)->PushLocalFrame(env, 64);
        stub_bind_class(env, classes[i]);
        (*env)->PopLocalFrame(env, NULL);
    }
    return JNI_VERSION_1_6;
}
