/*
 * Stand-in for the device's native library libhyssl.so, which SslNativeLoader loads with
 * System.loadLibrary("hyssl") before MyApplication goes on. No device is here: this library only
 * lets that load succeed, as the device's library would. It holds no native methods, because the
 * Java side declares none.
 */
int JNI_OnLoad(void *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return 0x00010006; /* JNI_VERSION_1_6 */
}
