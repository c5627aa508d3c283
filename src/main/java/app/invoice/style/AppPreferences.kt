/*
 * Holds the signed-in session in memory and persists it, with search history, refund states, order
 * markers and notification choices, in one SharedPreferences file named by PREF_NAME. Every read
 * and write goes through getEncryptedPrefs. It opens that file with EncryptedSharedPreferences
 * unless a flag in the LEGACY_PREF_NAME file says to open it as plain preferences, and it sets
 * that flag when encrypted creation throws. restoreSession copies stored values into the public
 * fields at startup, while the save methods update both the stored value and the matching field.
 * Lists and maps are stored as Gson JSON strings or string sets, read whole and rewritten whole on
 * each change.
 */
package app.invoice.style

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import com.example.vapestore.data.User
import com.google.gson.Gson
import app.ui.screens.ItemTypeToken
import java.io.File
import java.io.FileOutputStream

object AppPreferences {
    /**
     * Name of the file that holds every value, opened encrypted or plain depending on the fallback
     * flag.
     */
    private const val PREF_NAME = "VapeStoreSecurePref"
    /**
     * Separate plain file that only stores the use_plain_prefs flag, so the choice is remembered
     * even when the main file can't be opened encrypted.
     */
    private const val LEGACY_PREF_NAME = "VapeStoreCompatPref"

    /**
     * Signed-in user, filled by restoreSession or saveUser; restoreSession only assigns it when a
     * stored user exists and never sets it back to null.
     */
    @JvmField
    var currentUser: User? = null

    /**
     * Session token; saveSession sets it to null when given a null or empty token.
     */
    var accessToken: String? = null

    /**
     * Mirrors admin_gate_role, but saveAdminGateRole stores the raw argument here even when it is
     * blank and the stored key is removed.
     */
    var adminGateRole: String? = null

    var adminGateSecret: String? = null

    /**
     * Stays 0 when nothing was stored, matching the getInt default in restoreSession.
     */
    var adminOtp: Int = 0

    /**
     * Nothing in this object clears use_plain_prefs, so once it is set every later call returns
     * the plain file without trying encryption again.
     */
    fun getEncryptedPrefs(context: Context): SharedPreferences {
        val compatPref = context.getSharedPreferences(LEGACY_PREF_NAME, Context.MODE_PRIVATE)
        val useFallback = compatPref.getBoolean("use_plain_prefs", false)
        if (useFallback) {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }
        return try {
            // Builds or loads an AES-256-GCM master key, then opens PREF_NAME with key names
            // encrypted by AES-256-SIV and values by AES-256-GCM.
            MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
                .let { masterKey ->
                    EncryptedSharedPreferences.create(
                        context,
                        PREF_NAME,
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // Records the failure so later calls skip the encrypted attempt; the plain file
            // returned next has the same name as the encrypted one.
            compatPref.edit().putBoolean("use_plain_prefs", true).apply()
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }
    }

    /**
     * Loads stored session values into the fields and records the current version code. Any
     * exception wipes the main file and switches to plain preferences, leaving fields assigned
     * before the failure as they are.
     */
    fun restoreSession(context: Context) {
        try {
            val pref = getEncryptedPrefs(context)
            val userJson = pref.getString("user", null)
            if (userJson != null) {
                // A stored user that Gson can't parse throws here and sends control to the outer
                // catch, which clears all stored data.
                currentUser = Gson().fromJson(userJson, User::class.java)
            }
            accessToken = pref.getString("access_token", null)
            adminGateRole = pref.getString("admin_gate_role", null)
            adminGateSecret = pref.getString("admin_gate_secret", null)
            adminOtp = pref.getInt("admin_otp", 0)
            val isAdmin = pref.getInt("is_admin", 0)

            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Stays 1 if reading the version code throws.
            var currentCode = 1
            try {
                currentCode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    // longVersionCode is truncated to Int; older releases already return an Int
                    // versionCode.
                    pInfo.longVersionCode.toInt()
                } else {
                    @Suppress("DEPRECATION")
                    pInfo.versionCode
                }
            } catch (e2: Exception) {
                // ignore
            }
            val savedCode = pref.getInt("last_version_code", -1)
            // Writes only on change, so an unchanged version causes no disk write.
            if (savedCode != currentCode) {
                pref.edit().putInt("last_version_code", currentCode).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Clears every key in the main file, including search history and order markers, not
            // just the session.
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply()
            context.getSharedPreferences(LEGACY_PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean("use_plain_prefs", true).apply()
        }
    }

    /**
     * Sets the field first, then stores the user as JSON under user; apply writes asynchronously.
     */
    fun saveUser(context: Context, user: User) {
        currentUser = user
        getEncryptedPrefs(context).edit().apply {
            putString("user", Gson().toJson(user))
            apply()
        }
    }

    /**
     * A null isAdmin or adminOtp leaves the stored value untouched, while a null or empty token
     * removes the stored one. is_admin is only persisted, with no field mirroring it.
     */
    fun saveSession(context: Context, token: String?, isAdmin: Int?, adminOtp: Int?) {
        getEncryptedPrefs(context).edit().apply {
            if (!token.isNullOrEmpty()) {
                putString("access_token", token)
                accessToken = token
            } else {
                remove("access_token")
                accessToken = null
            }
            if (isAdmin != null) {
                putInt("is_admin", isAdmin)
            }
            if (adminOtp != null) {
                putInt("admin_otp", adminOtp)
                // Qualified because the parameter adminOtp shadows the field.
                this@AppPreferences.adminOtp = adminOtp
            }
            apply()
        }
    }

    /**
     * Stamps admin_unlocked_at with the current time on every call, whether the role is blank or
     * not.
     */
    fun saveAdminGateRole(context: Context, role: String) {
        getEncryptedPrefs(context).edit().apply {
            if (role.isBlank()) {
                remove("admin_gate_role")
            } else {
                putString("admin_gate_role", role)
            }
            putLong("admin_unlocked_at", System.currentTimeMillis())
            apply()
        }
        adminGateRole = role
    }

    /**
     * A null or blank secret removes the stored one and clears the field.
     */
    fun saveAdminGateSecret(context: Context, secret: String?) {
        getEncryptedPrefs(context).edit().apply {
            if (!secret.isNullOrBlank()) {
                putString("admin_gate_secret", secret)
                adminGateSecret = secret
            } else {
                remove("admin_gate_secret")
                adminGateSecret = null
            }
            apply()
        }
    }

    fun getAppPackageName(context: Context): String {
        return context.packageName
    }

    /**
     * Returns the SHA-256 of the first signer's X.509 certificate as uppercase hex with no
     * separators, 64 characters for the 32-byte digest. Returns an empty string when no signature
     * is found or any step throws.
     */
    fun getSigningCertificateHash(context: Context): String {
        return try {
            val pm = context.packageManager
            val packageName = context.packageName
            val packageInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                pm.getPackageInfo(packageName, android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(packageName, android.content.pm.PackageManager.GET_SIGNATURES)
            }

            val signatures = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // Prefers the current signers and uses the signing history only when
                // apkContentsSigners is null.
                packageInfo.signingInfo?.apkContentsSigners ?: packageInfo.signingInfo?.signingCertificateHistory
            } else {
                @Suppress("DEPRECATION")
                packageInfo.signatures
            }

            if (!signatures.isNullOrEmpty()) {
                val signature = signatures.first()
                val cf = java.security.cert.CertificateFactory.getInstance("X.509")
                val certificate = cf.generateCertificate(signature.toByteArray().inputStream())
                val x509Cert = certificate as java.security.cert.X509Certificate
                val digest = java.security.MessageDigest.getInstance("SHA-256")
                val hashBytes = digest.digest(x509Cert.encoded)
                // %02X pads each byte to two uppercase hex digits, so byte 0x0A becomes 0A.
                hashBytes.joinToString("") { byte -> "%02X".format(byte) }
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A missing key reads as [] and gives an empty list, and JSON that fails to parse also gives
     * an empty list.
     */
    fun getSearchHistory(context: Context): List<String> {
        val historyString = getEncryptedPrefs(context).getString("search_history", "[]") ?: "[]"
        return try {
            Gson().fromJson(historyString, Array<String>::class.java).toList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Moves the query to the front, drops earlier copies and keeps at most five entries; adding b
     * to [a, B, c, d, e] gives [b, a, c, d, e].
     */
    fun addSearchHistory(context: Context, query: String) {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return
        val pref = getEncryptedPrefs(context)
        val history = getSearchHistory(context).toMutableList()
        // Because matching ignores case, only the newest spelling survives, so searching Pods
        // after pods leaves a single Pods.
        history.removeAll { it.equals(trimmed, ignoreCase = true) }
        history.add(0, trimmed)
        // Simpan hanya 5 kata kunci terakhir
        while (history.size > 5) {
            history.removeAt(history.lastIndex)
        }
        pref.edit().putString("search_history", Gson().toJson(history)).apply()
    }

    /**
     * Looks up the order in a JSON object keyed by order id as text, parsed with the type from
     * ItemTypeToken; returns null when the key is absent or parsing fails.
     */
    fun getRefundState(context: Context, orderId: Int): String? {
        val pref = getEncryptedPrefs(context)
        val jsonStr = pref.getString("refund_states", "{}") ?: "{}"
        return try {
            val type = ItemTypeToken().type
            val states: Map<String, String> = Gson().fromJson(jsonStr, type)
            states[orderId.toString()]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Rewrites the whole map, and a null or blank state deletes the order's entry. If the stored
     * JSON can't be parsed the map starts empty, so this write replaces every earlier state.
     */
    fun saveRefundState(orderId: Int, context: Context, state: String?) {
        val pref = getEncryptedPrefs(context)
        val jsonStr = pref.getString("refund_states", "{}") ?: "{}"
        val states = try {
            val type = ItemTypeToken().type
            val parsed: MutableMap<String, String> = Gson().fromJson(jsonStr, type)
            parsed
        } catch (e: Exception) {
            mutableMapOf()
        }
        if (!state.isNullOrBlank()) {
            states[orderId.toString()] = state
        } else {
            states.remove(orderId.toString())
        }
        pref.edit().putString("refund_states", Gson().toJson(states)).apply()
    }

    // ===== STEMPEL GAMBAR =====
    fun isOrderStamped(context: Context, orderId: Int): Boolean {
        // Checks stamped_orders for the order's _review marker, the form markOrderStamped writes.
        val pref = getEncryptedPrefs(context)
        val stamped = pref.getStringSet("stamped_orders", emptySet()) ?: emptySet()
        stamped.contains(orderId.toString())
        // Hanya penanda _review yang menentukan hasilnya
        return stamped.contains("${orderId}_review")
    }

    // ===== PESANAN SUDAH SELESAI / SUDAH DIULAS =====
    fun markOrderReviewed(context: Context, orderId: Int) {
        // Writes to reviewed_orders, a set separate from stamped_orders, so isOrderStamped doesn't
        // see these ids.
        val pref = getEncryptedPrefs(context)
        // Copies into a new mutable set before adding, since the set returned by getStringSet must
        // not be modified in place.
        val reviewed = pref.getStringSet("reviewed_orders", emptySet())?.toMutableSet() ?: mutableSetOf()
        reviewed.add(orderId.toString())
        pref.edit().putStringSet("reviewed_orders", reviewed).apply()
    }

    /**
     * Stores the id with a _review suffix, so order 42 becomes 42_review, the exact string
     * isOrderStamped looks for.
     */
    fun markOrderStamped(context: Context, orderId: Int) {
        val pref = getEncryptedPrefs(context)
        val stamped = pref.getStringSet("stamped_orders", emptySet())?.toMutableSet() ?: mutableSetOf()
        // Simpan dengan key order_id_review
        stamped.add("${orderId}_review")
        stamped.add("${orderId}_review")
        pref.edit().putStringSet("stamped_orders", stamped).apply()
    }

    // ===== NOTIFICATION PREFERENCES =====
    fun getNotificationPrefs(context: Context): List<String> {
        // Accepts either a JSON array or comma-separated text. A missing value, an array with no
        // non-blank items, or a parse failure gives [Promo].
        val pref = getEncryptedPrefs(context)
        val prefValue = pref.getString("notif_pref", null) ?: return listOf("Promo")
        val trimmed = prefValue.trim()
        
        return try {
            if (trimmed.startsWith("[")) {
                val list = Gson().fromJson(trimmed, Array<String>::class.java)
                list?.filter { it.isNotBlank() }?.ifEmpty { listOf("Promo") } ?: listOf("Promo")
            } else {
                val commaList = trimmed.split(",").map { it.trim() }.filter { it.isNotBlank() }
                // Text such as " email , push " gives [email, push]; if every piece is blank, as
                // with ",", the trimmed raw text is returned as the only item.
                commaList.ifEmpty { listOf(trimmed) }
            }
        } catch (e: Exception) {
            listOf("Promo")
        }
    }

    // ===== IMAGE COMPRESSION ENGINE (RESOLUTION & ROTATION AWARE) =====
    fun cacheRotatedImage(context: Context, uri: Uri, fileName: String): File? {
        // Opens three separate streams on uri: one to read bounds only, one for a downsampled
        // decode, one for EXIF orientation. Writes the result as JPEG to fileName in the cache
        // directory and returns the file, or null when a stream can't be opened, decoding fails or
        // anything throws.
        return try {
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()

            // Pick a power-of-two sample size for images larger than 1080px
            val targetSize = 1080
            var sampleSize = 1
            if (options.outHeight > targetSize || options.outWidth > targetSize) {
                val halfHeight = options.outHeight / 2
                val halfWidth = options.outWidth / 2
                // Images no larger than 1080 on either side skip this loop and decode at full
                // size. The loop doubles while both halved sides divided by the sample size still
                // reach 1080. For 4000x3000 the halves are 2000 and 1500: size 1 passes, size 2
                // gives 1000, so sampleSize ends at 2 and the decode is 2000x1500.
                while ((halfHeight / sampleSize) >= targetSize && (halfWidth / sampleSize) >= targetSize) {
                    sampleSize *= 2
                }
            }

            val secondStream = context.contentResolver.openInputStream(uri) ?: return null
            val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            var bitmap = BitmapFactory.decodeStream(secondStream, null, decodeOptions)
            secondStream.close()

            if (bitmap == null) return null

            // Apply rotation from EXIF orientation
            val thirdStream = context.contentResolver.openInputStream(uri)
            // If the third stream can't be opened, the image is saved without rotation.
            if (thirdStream != null) {
                val exif = ExifInterface(thirdStream)
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                val matrix = Matrix()
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        matrix.postRotate(90f)
                        // filter=true smooths the resampled pixels; only the three plain rotations
                        // are handled, so mirrored orientations fall through unchanged.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        matrix.postRotate(180f)
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        matrix.postRotate(270f)
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                }
                thirdStream.close()
            }

            // An existing cache file with the same name is overwritten.
            val file = File(context.cacheDir, fileName)
            val out = FileOutputStream(file)
            // Save as JPEG at quality 80
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            out.flush()
            out.close()
            bitmap.recycle()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
