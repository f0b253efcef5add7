/*
 * Gathers app, device, screen and advertising-ID facts into four values, each held in a Lazy built
 * by LazyUtils.synchronizedLazy, so the work runs only when a value is read. All four values reach
 * the Android Context through holders on the AppContainer: getServiceHolder for app data,
 * getModuleHolder's junk for device and screen data, and usageHolder for the advertising ID. Most
 * failed lookups and missing permissions fall back to an empty string, 0L or a dedicated state
 * rather than throwing.
 */
package app.device2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.RemoteException
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.data.AdvertisingIdState
import app.device.ApplicationData
import app.device.DeviceConstants
import app.device.DeviceResolution
import app.device.TrackingState
import app.di.AppContainer
import app.lazy.LazyUtils
import app.logging.Logger2
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sqrt

internal class DeviceInfoProvider(
    val container: AppContainer
) {

    /**
     * A missing package or IllegalStateException gives an empty version name, and a null
     * versionName also becomes empty where ApplicationData is built.
     */
    val appInfo: Lazy<ApplicationData> = LazyUtils.synchronizedLazy {
        val nameSource = container.getServiceHolder().service
        val versionName = try {
            nameSource.context.packageManager.getPackageInfo(nameSource.context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: IllegalStateException) {
            ""
        }
        val packageName =  container.getServiceHolder().service.context.packageName
        val codeSource = container.getServiceHolder().service
        // From API 28 (P) the full long version code is read; older releases widen the int
        // versionCode. A missing package gives 0L.
        val versionCode: Long = try {
            val uiVersion = codeSource.context.packageManager.getPackageInfo(codeSource.context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) uiVersion.longVersionCode else uiVersion.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
        val installerSource = container.getServiceHolder().service
        // From API 30 the initiating package from getInstallSourceInfo is used, and earlier
        // releases use getInstallerPackageName. A null result becomes an empty string.
        val installSource = if (Build.VERSION.SDK_INT >= 30) installerSource.context.packageManager.getInstallSourceInfo(installerSource.context.packageName).initiatingPackageName ?: "" else installerSource.context.packageManager.getInstallerPackageName(installerSource.context.packageName) ?: ""
        ApplicationData(
            appVersion = versionName ?: "",
            bundleId = packageName,
            codeVersion = versionCode,
            installSource = installSource
        )
    }

    /**
     * Identifiers that need READ_PHONE_STATE or ACCESS_WIFI_STATE are read only when that
     * permission is granted, and are empty strings otherwise.
     */
    val deviceInfo: Lazy<DeviceConstants> = LazyUtils.synchronizedLazy {
        val junk = container.getModuleHolder().junk

        // The UUID field gets a fresh random value every time this block runs, so it only stays
        // stable while the same computed value is reused.
        DeviceConstants(
            androidId = Settings.Secure.getString(junk.context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            carrierName = if (junk.isPhoneStateGranted()) (junk.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName ?: "" else "",
            deviceVersionKey = Build.VERSION.RELEASE,
            devtodevUDID = UUID.randomUUID().toString(),
            imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and later the IMEI is preferred, then the MEID, then an empty string.
                // A SecurityException also gives an empty string.
                if (junk.isPhoneStateGranted()) {
                    try {
                        val telephonyManager = junk.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val imei = telephonyManager.imei
                        val meid = telephonyManager.meid
                        imei ?: meid ?: ""
                    } catch (e: SecurityException) {
                        ""
                    }
                } else ""
            } else {
                // Before API 26 the single deviceId call covers this field.
                if (junk.isPhoneStateGranted()) (junk.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.deviceId ?: "" else ""
            },
            isRooted = run {
                // The root check has three stages, and each later stage runs only while the
                // earlier ones found nothing: the build tags contain "test-keys", a su binary
                // exists at a known path, or the which command prints a path for su.
                val paths = ArrayList<String>()
                var rooted = false
                try {
                    if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
                        rooted = true
                    }
                    if (!rooted) {
                        rooted = try {
                            // A single existing path is enough to mark the device as rooted.
                            arrayOf("/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su").any { File(it).exists() }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            false
                        }
                    }
                    if (!rooted) {
                        val process = try {
                            // If the process cannot be started, the result is null and this stage
                            // is skipped, so rooted stays false.
                            Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                        } catch (e: Exception) {
                            null
                        }
                        if (process != null) {
                            val `in` = process.inputStream
                            val br = BufferedReader(InputStreamReader(`in`))
                            try {
                                while (true) {
                                    // The end of the output (a null line) leaves the loop
                                    val line: String = br.readLine() ?: break
                                    paths += line
                                }
                                // Any output line means which found su on the PATH. No output
                                // means not rooted. An error while reading counts as rooted.
                                rooted = paths.isNotEmpty()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                rooted = true
                            } finally {
                                // This runs whether reading succeeded or not, so the reader is
                                // closed and the child process destroyed in every case.
                                try {
                                    br.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                process.destroy()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception that escapes the stages yields false.
                    rooted = false
                }
                rooted
            },
            language = Locale.getDefault().language,
            macAddress = if (ContextCompat.checkSelfPermission(junk.context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {

                // A null WifiManager or a RemoteException from connectionInfo gives an empty
                // string.
                val wifiManager = junk.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                if (wifiManager != null) {
                    try {
                        wifiManager.connectionInfo.macAddress ?: ""
                    } catch (e: RemoteException) {
                        ""
                    }
                } else ""

            } else "",
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            networkOperator = if (junk.isPhoneStateGranted()) (junk.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperator ?: "" else "",
            odin = (Settings.Secure.getString(junk.context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
                .let { androidId ->
                    try {

                        // SHA-1 over the ANDROID_ID bytes in ISO-8859-1. That charset encodes one
                        // byte per char, so androidId.length equals the byte count passed to
                        // update.
                        val digest = MessageDigest.getInstance("SHA-1").apply {
                            val bytes = androidId.toByteArray(charset = Charsets.ISO_8859_1)
                            update(bytes, 0, androidId.length)
                        }.digest()

                        StringBuilder().apply {
                            for (byte in digest) {
                                // Each digest byte becomes two lowercase hex digits, high nibble
                                // first. For 0x3A, (0x3A ushr 4) and 0xf = 3 gives '3', then 0x3A
                                // and 0xf = 10 gives 'a'. For a negative byte such as -1, the
                                // sign-extended int is masked with 0xf, so each nibble is 15 and
                                // gives 'f'.
                                var lastHalf = byte.toInt() ushr 4 and 0xf

                                repeat(2) {
                                    val char =
                                        if (0 <= lastHalf && lastHalf <= 9) '0' + lastHalf
                                        else 'a' + (lastHalf - 10)

                                    append(char)

                                    lastHalf = byte.toInt() and 0xf
                                }
                            }
                        }.toString()

                    } catch (e: Exception) {
                        // A failure returns null, which the !! below turns into a
                        // NullPointerException.
                        null
                    }
                }!!,
            serialId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) (if (junk.isPhoneStateGranted()) try {
                // Build.getSerial needs READ_PHONE_STATE on API 26 and later. A SecurityException,
                // a missing permission or an older release all fall back to Build.SERIAL.
                Build.getSerial()
            } catch (e: SecurityException) {
                Build.SERIAL
            } else Build.SERIAL) else Build.SERIAL,
            timezoneOffset = TimeZone.getDefault().getOffset(Date().time) / 1000,
            userAgent = try {
                // The JVM "http.agent" property. A null value or a property-access exception gives
                // an empty string.
                System.getProperty("http.agent") ?: ""
            } catch (e: SecurityException) {
                ""
            } catch (e: NullPointerException) {
                ""
            } catch (e: IllegalArgumentException) {
                ""
            }
        )
    }

    val screenInfo: Lazy<DeviceResolution> = LazyUtils.synchronizedLazy {
        // DPI is the density scale times 160. For example, a density of 2.625 gives 420.
        DeviceResolution(
            screenDPI = ( container.getModuleHolder().junk.context.resources.displayMetrics.density * 160f ).toInt(),
            screenInches = run {
                // Pixel counts divided by the physical dpi of each axis give the width and height
                // in inches, and their hypotenuse is the diagonal. For example, 1080x2400 at 400
                // dpi on both axes gives 2.7 and 6.0, and sqrt(7.29 + 36) ≈ 6.5795, which rounds
                // to 6.58.
                val moduleHolder = container.getModuleHolder()
                val resolution = moduleHolder.junk.screenResolution()
                val width = resolution.x.toDouble() / moduleHolder.junk.context.resources.displayMetrics.xdpi
                val height = resolution.y.toDouble() / moduleHolder.junk.context.resources.displayMetrics.ydpi
                val widthSquared = width.pow(2.0)
                val inches = sqrt(height.pow(2.0) + widthSquared)
                // Rounded to two decimal places
                val factor = 10.0.pow(2).toLong().toDouble()
                (inches * factor).roundToLong() / factor
            },
            screenResolution = container.getModuleHolder().junk.screenResolution().let {
                // The larger side always comes first, whatever the orientation. For example,
                // x=1080 and y=2400 give "2400x1080".
                it.y.coerceAtLeast(it.x).toString() + "x" + it.y.coerceAtMost(it.x)
            }
        )
    }

    /**
     * Each exception type from the Play services call maps to its own AdvertisingIdState, and the
     * when below maps each state one-to-one onto a TrackingState. The call blocks, and calling it
     * on the main thread raises IllegalStateException, which ends in the Empty state. A failed
     * cast of usage.data to Context falls into the generic Exception branch.
     */
    val advertisingInfo: Lazy<TrackingState> = LazyUtils.synchronizedLazy {
        val usage = container.usageHolder.value.usage
        val state: AdvertisingIdState = try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(usage.data as Context)
            val limitAdTracking = info.isLimitAdTrackingEnabled
            val id = info.id
            AdvertisingIdState.GoogleAdvertisingId(id, limitAdTracking)
        } catch (e: IOException) {
            Logger2.e("advertisingId is not available", e)
            AdvertisingIdState.Loading
        } catch (e: IllegalStateException) {
            Logger2.e("advertisingId is not available", e)
            AdvertisingIdState.Empty
        } catch (e: GooglePlayServicesNotAvailableException) {
            Logger2.e("\n\tGoogle Play Services Not Available" + "advertisingId is not available", null)
            AdvertisingIdState.Failed
        } catch (e: GooglePlayServicesRepairableException) {
            Logger2.e("\n\tGoogle Play Services Repairable" + "advertisingId is not available", null)
            AdvertisingIdState.Ready
        } catch (e: ClassNotFoundException) {
            Logger2.e("advertisingId is not available", e)
            AdvertisingIdState.Idle
        } catch (e: Exception) {
            Logger2.e("advertisingId is not available", null)
            AdvertisingIdState.Disabled
        }
        // The when is exhaustive over the seven states produced above, and only
        // GoogleAdvertisingId carries the token and the limit-tracking flag forward.
        when(
            val token = state
        ) {
            is AdvertisingIdState.GoogleAdvertisingId -> TrackingState.AdvertisingId(
                token = token.token,
                isLimitAdTrackingEnabled = token.limitAdTracking
            )
            is AdvertisingIdState.Loading -> TrackingState.AdvertisingIdUnavailable
            is AdvertisingIdState.Empty -> TrackingState.AdvertisingIdIllegalState
            is AdvertisingIdState.Failed -> TrackingState.AdvertisingIdPlayServicesUnavailable
            is AdvertisingIdState.Ready -> TrackingState.AdvertisingIdPlayServicesRepairable
            is AdvertisingIdState.Idle -> TrackingState.AdvertisingIdClassNotFound
            is AdvertisingIdState.Disabled -> TrackingState.AdvertisingIdUnknown
        }
    }
}
