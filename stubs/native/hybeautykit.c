/*
 * Stand-in for the device's beauty and effect engine libhybeautykit.so (a renderer: not rebuilt), which
 * BKRenderWrapper loads. Each native method of the engine's Java classes answers a new handle, 0, false or
 * null (jni_stub.h) and renders nothing: the beauty effects stay off while the camera's frames go on unchanged.
 * packages: com/dallevex/beautykit
 */
#include "jni_stub.h"
#include "hybeautykit_classes.h"

JNIEXPORT jint JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) reserved;
    return stub_bind(vm, stub_classes, (int) (sizeof(stub_classes) / sizeof(stub_classes[0])) - 1);
}
