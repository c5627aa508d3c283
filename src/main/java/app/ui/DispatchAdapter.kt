/*
 * Turns serialized key records into typed key objects, and also serves as one adapter object for
 * many unrelated one-method callback interfaces, with the constructor's kind choosing which branch
 * each method runs. For a key record, parseKey checks the type URL, parses the protobuf bytes,
 * checks the version, sizes and output prefix type, then either fills KeyBuilder slots or calls a
 * key's create method. The AES-CMAC path pairs with createPrimitive, which turns such a parsed key
 * into an AesCmacMac. The messaging-token callback hands a received token to TokenSyncTask on an
 * IO coroutine, but only when a user is signed in.
 */
package app.ui

import android.content.Context
import android.util.Log

import androidx.compose.runtime.ShouldPauseCallback
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import app.adapters.MultiAdapter
import app.aead.AesEaxParameters
import app.aead.AesGcmParameters
import app.aead.AesGcmSivParameters
import app.aead.ChaCha20Poly1305Key
import app.aead.Variant
import app.aead.XChaCha20Poly1305Key
import app.bytes.Bytes
import app.crypto.Key
import app.invoice.style.AppPreferences
import app.keyserialization.KeyParser
import app.keyserialization.PrimitiveFactory
import app.keyserialization.ProtoKeySerialization
import app.mac.AesCmacKey
import app.mac.AesCmacParameters
import app.mac.MacVariant
import app.mac.OutputPrefixMapping
import app.macimpl.AesCmacMac
import app.protos.AesCmacKeyProto
import app.protos.AesEaxKeyProto
import app.protos.AesGcmKeyProto
import app.protos.AesGcmSivKeyProto
import app.protos.ChaCha20Poly1305KeyProto
import app.protos.OutputPrefixType
import app.protos.XChaCha20Poly1305KeyProto
import app.shared.KeyBuilder
import app.tasks.OnCompleteListener
import app.tasks.Task
import app.tasks.TaskContinuation

import coil.EventListener
import coil.request.ImageRequest

import com.example.vapestore.data.User
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.platforminfo.LibraryVersionComponent

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each method switches on kind by itself, so the values it reacts to differ by method: parseKey
 * reads 23 to 27, then reads 20, extract reads 16 to 18, invoke reads 1 to 6 and isIncluded reads
 * 9 and 10, and any other kind falls to that method's else branch. createPrimitive, create,
 * filter, onComplete and shouldPause ignore kind entirely.
 */
class DispatchAdapter(val kind: Int) : OnCompleteListener, DoubleFunction, ShouldPauseCallback,
	TextInclusionStrategy, VisualTransformation, EventListener.Factory,
	LibraryVersionComponent.VersionExtractor<Context>, TaskContinuation, KeyParser,
	PrimitiveFactory {

	/**
	 * A wrong type URL throws IllegalArgumentException before any try block, so callers see that
	 * type rather than GeneralSecurityException. Protobuf parse failures become
	 * GeneralSecurityException carrying only a message. InvalidAlgorithmParameterException is a
	 * GeneralSecurityException subclass and escapes unchanged. Any kind other than 23 to 27 parses
	 * AES-CMAC.
	 */
	@Throws(GeneralSecurityException::class)
	override fun parseKey(serialization: ProtoKeySerialization): Key {
		when (this.kind) {
			23 -> {
				// Kind 23 handles AES-EAX; the type URL must equal the expected string exactly.
				if ((serialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
					throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
				}
				try {
					val protoKey: AesEaxKeyProto = AesEaxKeyProto.parseFrom(
						serialization.value as ByteString,
						ExtensionRegistryLite.getEmptyRegistry()
					)
					// The version is checked before any size, so a version 1 record with a bad key
					// size reports the version error.
					if (protoKey.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}
					val keySize: Int = protoKey.keyValue.size()
					// Only 16, 24 and 32 bytes pass; for example, a 20-byte key throws with the
					// message "Invalid key size 20".
					if (keySize != 16 && keySize != 24 && keySize != 32) {
						throw InvalidAlgorithmParameterException(
							String.format(
								"Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
								keySize
							)
						)
					}
					val ivSize: Int = protoKey.params.ivSize
					// Unlike the AES-GCM branch, EAX takes its IV size from the stored params, and
					// only 12 or 16 bytes are allowed.
					if (ivSize != 12 && ivSize != 16) {
						throw GeneralSecurityException(
							String.format(
								"Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
								ivSize
							)
						)
					}
					val outputPrefixType = serialization.outputPrefixType as OutputPrefixType
					// Ordinals 1..4 of the output prefix type; any other value is rejected.
					val variant: Variant = when (outputPrefixType.ordinal) {
						1 -> Variant.EAX_TINK
						// Ordinals 2 and 4 both map to EAX_CRUNCHY, so records with either prefix
						// type yield keys with the same variant.
						2 -> Variant.EAX_CRUNCHY
						3 -> Variant.EAX_NO_PREFIX
						4 -> Variant.EAX_CRUNCHY
						else -> throw GeneralSecurityException(
							"Unable to parse OutputPrefixType: " + outputPrefixType.number
						)
					}
					// The tag size is fixed at 16 bytes; only the key size, IV size and variant
					// come from the input.
					val parameters = AesEaxParameters(keySize, ivSize, 16, variant)
					val builder = KeyBuilder(6)
					// The first slot takes the parameters, the second the key bytes and the third
					// the id requirement; the second and third are nulled here and refilled below.
					builder.second = null
					builder.third = null
					builder.first = parameters
					// Protobuf's toByteArray returns a fresh array, which is then handed to
					// Bytes.copyFrom.
					val keyBytes: ByteArray = protoKey.keyValue.toByteArray()
					builder.second = MultiAdapter(Bytes.copyFrom(keyBytes), 28)
					// The id requirement may be null and is stored as it is.
					builder.third = serialization.idRequirement as Int?
					return builder.buildAesEaxKey()
				} catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing AesEaxcKey failed")
				}
			}

			24 -> {
				// Kind 24 handles AES-GCM with the same version, key size and prefix checks as
				// EAX.
				if ((serialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
					throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
				}
				try {
					val protoKey: AesGcmKeyProto = AesGcmKeyProto.parseFrom(
						serialization.value as ByteString,
						ExtensionRegistryLite.getEmptyRegistry()
					)
					if (protoKey.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}
					val keySize: Int = protoKey.keyValue.size()
					if (keySize != 16 && keySize != 24 && keySize != 32) {
						throw InvalidAlgorithmParameterException(
							String.format(
								"Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
								keySize
							)
						)
					}
					val outputPrefixType = serialization.outputPrefixType as OutputPrefixType
					val variant: Variant = when (outputPrefixType.ordinal) {
						1 -> Variant.GCM_TINK
						2 -> Variant.GCM_CRUNCHY
						3 -> Variant.GCM_NO_PREFIX
						4 -> Variant.GCM_CRUNCHY
						else -> throw GeneralSecurityException(
							"Unable to parse OutputPrefixType: " + outputPrefixType.number
						)
					}
					// The IV size is fixed at 12 bytes and the tag at 16; this branch reads no IV
					// size from the proto.
					val parameters = AesGcmParameters(keySize, 12, 16, variant)
					val builder = KeyBuilder(7)
					builder.second = null
					builder.third = null
					builder.first = parameters
					val keyBytes: ByteArray = protoKey.keyValue.toByteArray()
					builder.second = MultiAdapter(Bytes.copyFrom(keyBytes), 28)
					builder.third = serialization.idRequirement as Int?
					return builder.buildAesGcmKey()
				} catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing AesGcmKey failed")
				}
			}

			25 -> {
				// Kind 25 handles AES-GCM-SIV.
				if ((serialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
					throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
				}
				try {
					val protoKey: AesGcmSivKeyProto = AesGcmSivKeyProto.parseFrom(
						serialization.value as ByteString,
						ExtensionRegistryLite.getEmptyRegistry()
					)
					if (protoKey.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}
					val keySize: Int = protoKey.keyValue.size()
					// GCM-SIV rejects 24-byte keys, which EAX and GCM accept; for example, a
					// 24-byte key throws here.
					if (keySize != 16 && keySize != 32) {
						throw InvalidAlgorithmParameterException(
							String.format(
								"Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
								keySize
							)
						)
					}
					val outputPrefixType = serialization.outputPrefixType as OutputPrefixType
					val variant: Variant = when (outputPrefixType.ordinal) {
						1 -> Variant.GCM_SIV_TINK
						2 -> Variant.GCM_SIV_CRUNCHY
						3 -> Variant.GCM_SIV_NO_PREFIX
						4 -> Variant.GCM_SIV_CRUNCHY
						else -> throw GeneralSecurityException(
							"Unable to parse OutputPrefixType: " + outputPrefixType.number
						)
					}
					// The parameters carry only the key size and variant; no IV or tag size is
					// passed.
					val parameters = AesGcmSivParameters(keySize, variant)
					val builder = KeyBuilder(8)
					builder.second = null
					builder.third = null
					builder.first = parameters
					val keyBytes: ByteArray = protoKey.keyValue.toByteArray()
					builder.second = MultiAdapter(Bytes.copyFrom(keyBytes), 28)
					builder.third = serialization.idRequirement as Int?
					return builder.buildAesGcmSivKey()
				} catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing AesGcmSivKey failed")
				}
			}

			26 -> {
				// Kind 26 handles ChaCha20-Poly1305 and builds the key by calling create rather
				// than a KeyBuilder.
				if ((serialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
					throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
				}
				try {
					val protoKey: ChaCha20Poly1305KeyProto = ChaCha20Poly1305KeyProto.parseFrom(
						serialization.value as ByteString,
						ExtensionRegistryLite.getEmptyRegistry()
					)
					if (protoKey.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}
					val outputPrefixType = serialization.outputPrefixType as OutputPrefixType
					val variant: Variant = when (outputPrefixType.ordinal) {
						1 -> Variant.CHACHA_TINK
						2 -> Variant.CHACHA_CRUNCHY
						3 -> Variant.CHACHA_NO_PREFIX
						4 -> Variant.CHACHA_CRUNCHY
						else -> throw GeneralSecurityException(
							"Unable to parse OutputPrefixType: " + outputPrefixType.number
						)
					}
					// No key length is checked in this branch; the bytes of any length go to
					// ChaCha20Poly1305Key.create together with the variant and id requirement.
					val keyBytes: ByteArray = protoKey.keyValue.toByteArray()
					return ChaCha20Poly1305Key.create(
						variant,
						MultiAdapter(Bytes.copyFrom(keyBytes), 28),
						serialization.idRequirement as Int?
					)
				} catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
				}
			}

			27 -> {
				// Kind 27 handles XChaCha20-Poly1305 and follows kind 26 step by step, using the
				// XCHACHA variants.
				if ((serialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
					throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters")
				}
				try {
					val protoKey: XChaCha20Poly1305KeyProto = XChaCha20Poly1305KeyProto.parseFrom(
						serialization.value as ByteString,
						ExtensionRegistryLite.getEmptyRegistry()
					)
					if (protoKey.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}
					val outputPrefixType = serialization.outputPrefixType as OutputPrefixType
					val variant: Variant = when (outputPrefixType.ordinal) {
						1 -> Variant.XCHACHA_TINK
						2 -> Variant.XCHACHA_CRUNCHY
						3 -> Variant.XCHACHA_NO_PREFIX
						4 -> Variant.XCHACHA_CRUNCHY
						else -> throw GeneralSecurityException(
							"Unable to parse OutputPrefixType: " + outputPrefixType.number
						)
					}
					// As in kind 26, the key length is not checked before
					// XChaCha20Poly1305Key.create.
					val keyBytes: ByteArray = protoKey.keyValue.toByteArray()
					return XChaCha20Poly1305Key.create(
						variant,
						MultiAdapter(Bytes.copyFrom(keyBytes), 28),
						serialization.idRequirement as Int?
					)
				} catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
				}
			}

			else -> {
				// Every kind not listed above, including 0, ends up here. This URL check sits
				// outside the try, so its IllegalArgumentException is not converted by the catch
				// below.
				if ((serialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
					throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
				}
				try {
					val protoKey: AesCmacKeyProto = AesCmacKeyProto.parseFrom(
						serialization.value as ByteString,
						ExtensionRegistryLite.getEmptyRegistry()
					)
					if (protoKey.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}
					// The parameters get their own builder: the first and second slots start null,
					// and the third starts at DEFAULT until the prefix type is mapped below.
					val parametersBuilder = KeyBuilder(16)
					parametersBuilder.first = null
					parametersBuilder.second = null
					parametersBuilder.third = MacVariant.DEFAULT
					// The key size comes straight from the stored byte count and is set before the
					// tag check runs.
					parametersBuilder.setKeySizeBytes(protoKey.keyValue.size())
					val tagSize: Int = protoKey.params.tagSize
					// Tag sizes 10 through 16 inclusive pass; for example, 9 or 17 throws before
					// anything is stored in the builder.
					if (tagSize < 10 || 16 < tagSize) {
						throw GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize)
					}
					parametersBuilder.second = tagSize
					// Unlike the AEAD branches, the prefix type is mapped through
					// OutputPrefixMapping instead of by ordinal.
					parametersBuilder.third =
						OutputPrefixMapping.toVariant(serialization.outputPrefixType as OutputPrefixType)
					val parameters: AesCmacParameters = parametersBuilder.buildAesCmacParameters()
					// A second builder then joins the parameters, key bytes and id requirement,
					// using the same slot layout as the AEAD keys.
					val keyBuilder = KeyBuilder(15)
					keyBuilder.second = null
					keyBuilder.third = null
					keyBuilder.first = parameters
					val keyBytes: ByteArray = protoKey.keyValue.toByteArray()
					keyBuilder.second = MultiAdapter(Bytes.copyFrom(keyBytes), 28)
					keyBuilder.third = serialization.idRequirement as Int?
					return keyBuilder.buildAesCmacKey()
				} catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing AesCmacKey failed")
				} catch (e: IllegalArgumentException) {
					// Any IllegalArgumentException raised inside the try is reported as a parse
					// failure, with the same message as a protobuf error.
					throw GeneralSecurityException("Parsing AesCmacKey failed")
				}
			}
		}
	}

	/**
	 * Casts the key to AesCmacKey, so any other key type fails with ClassCastException. The MAC is
	 * built before the guard below, so a construction error surfaces first. If the guard fails,
	 * the built object is dropped and GeneralSecurityException is thrown.
	 */
	@Throws(GeneralSecurityException::class)
	override fun createPrimitive(key: Key): Any {
		val cmacKey: AesCmacKey = key as AesCmacKey
		val mac = AesCmacMac(cmacKey)
		if (!com.google.android.filament.utils.a_2.b(1)) {
			throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
		}
		return mac
	}

	/**
	 * Ignores kind and forwards the request unchanged.
	 */
	override fun create(request: ImageRequest): EventListener {
		return EventListener.Factory.b(request)
	}

	/**
	 * Kind 20 picks one FcmBroadcastProcessor continuation and every other kind picks the other;
	 * the task is passed unchanged.
	 */
	override fun then(task: Task): Any? {
		when (this.kind) {
			20 -> return FcmBroadcastProcessor.d(task)
			else -> return FcmBroadcastProcessor.c(task)
		}
	}

	/**
	 * Kinds 16, 17 and 18 each map to their own FirebaseCommonRegistrar helper, and any other kind
	 * maps to a fourth; the context is passed unchanged.
	 */
	override fun extract(context: Context): String {
		when (this.kind) {
			16 -> return FirebaseCommonRegistrar.c(context)
			17 -> return FirebaseCommonRegistrar.b(context)
			18 -> return FirebaseCommonRegistrar.d(context)
			else -> return FirebaseCommonRegistrar.a(context)
		}
	}

	override fun filter(text: AnnotatedString): TransformedText {
		return VisualTransformation.Companion.a(text)
	}

	/**
	 * Kinds 1 to 6 each use a different ColorSpaces function; any other kind, including 0, uses
	 * the one from Rgb. The input is passed unchanged.
	 */
	override fun invoke(value: Double): Double {
		when (this.kind) {
			1 -> return ColorSpaces.b(value)
			2 -> return ColorSpaces.e(value)
			3 -> return ColorSpaces.c(value)
			4 -> return ColorSpaces.f(value)
			5 -> return ColorSpaces.d(value)
			6 -> return ColorSpaces.a(value)
			else -> return Rgb.e(value)
		}
	}

	/**
	 * Kinds 9 and 10 each use their own rule; any other kind uses a third.
	 */
	override fun isIncluded(bounds: Rect, childBounds: Rect): Boolean {
		when (this.kind) {
			9 -> return TextInclusionStrategy.Companion.c(bounds, childBounds)
			10 -> return TextInclusionStrategy.Companion.a(bounds, childBounds)
			else -> return TextInclusionStrategy.Companion.b(bounds, childBounds)
		}
	}

	/**
	 * Runs when the token fetch finishes. A failed task only logs a warning with its exception and
	 * returns, so no sync is attempted.
	 */
	override fun onComplete(task: Task) {
		if (!task.isSuccessful) {
			Log.w(
				"FCM",
				"Fetching FCM registration token failed",
				task.exception
			)
			return
		}
		// The result is cast to String?, so it may be null, and it is passed on as it is.
		val token: String? = task.result as String?
		Log.d("FCM", "Token received")
		// With no signed-in user, the token is only logged as received and is never sent.
		val user: User? = AppPreferences.currentUser
		if (user != null) {
			// Sends the fresh token to the backend off the main thread.
			CoroutineScope(Dispatchers.IO).launch {
				// A new scope is created on each call and is not kept, so this object holds no
				// handle to cancel the sync. Errors are handled inside TokenSyncTask.run.
				TokenSyncTask(user, token).run()
			}
		}
	}

	override fun shouldPause(): Boolean {
		return LayoutNodeSubcompositionsState.a()
	}
}
