// Host gap, not app code: okhttp-android 5.5.1 catches this API 37 class in Android17SocketAdapter, and the
// JVM verifier needs it while okhttp picks its platform. Robolectric's SDK 35 jar has no such class.
package android.net.ssl

class InvalidEchDataException : Exception()
