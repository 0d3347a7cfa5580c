// Stands in for the device's AndroidKeyStore, part of the host that Robolectric lacks: a JCA provider of that name keeping AES keys in memory.
package standin

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * A KeyStore and an AES KeyGenerator under the name AndroidKeyStore. A key generated with a
 * KeyGenParameterSpec is kept under the spec's alias, as the device keeps it across starts of the app.
 */
class AndroidKeyStore : Provider(NAME, "1.0", "Stand-in for the device's AndroidKeyStore") {
    init {
        putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Generator()
        })
    }

    private class Store : KeyStoreSpi() {
        /**
         * Ignores the stream, while the device's keystore throws for a non-null one.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetKey(alias: String, password: CharArray?): Key? = KEYS[alias]
        override fun engineContainsAlias(alias: String) = KEYS.containsKey(alias)
        override fun engineDeleteEntry(alias: String) {
            KEYS.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(KEYS.keys.toList())
        override fun engineSize() = KEYS.size
        override fun engineIsKeyEntry(alias: String) = KEYS.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Importing a key is refused here, while the device's keystore takes a secret key with
         * KeyProtection through setEntry.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = unsupported()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = unsupported()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unsupported()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = unsupported()
    }

    private class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(random: SecureRandom?) = unsupported()
        override fun engineInit(keysize: Int, random: SecureRandom?) = unsupported()

        /** An AES key of the spec's size (128 bits when it names none), kept under its alias. */
        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "init with a KeyGenParameterSpec first" }
            val bytes = ByteArray(if (spec.keySize > 0) spec.keySize / 8 else 16).also { SecureRandom().nextBytes(it) }
            // This is a plain SecretKeySpec whose bytes can be read and which serves any purpose,
            // mode or padding. A device key's getEncoded gives null, and the key allows only what
            // its spec names.
            return SecretKeySpec(bytes, "AES").also { KEYS[spec.keystoreAlias] = it }
        }
    }

    companion object {
        private const val NAME = "AndroidKeyStore"
        private val KEYS = ConcurrentHashMap<String, SecretKey>()

        private fun unsupported(): Nothing = throw UnsupportedOperationException("not kept by the stand-in keystore")

        /** Puts this keystore in place of any installed before (each Robolectric sandbox has its own classes). */
        @JvmStatic
        fun install() {
            Security.removeProvider(NAME)
            Security.addProvider(AndroidKeyStore())
        }
    }
}
