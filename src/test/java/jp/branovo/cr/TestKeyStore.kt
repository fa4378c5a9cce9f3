/*
 * Registers a JCA provider named AndroidKeyStore that supplies a KeyStore and an AES KeyGenerator,
 * both sharing one in-memory map from alias to key. When code generates an AES key with a keystore
 * parameter spec, AesGenerator reads the alias and size from the spec, makes random key bytes and
 * stores the key under that alias; Store then answers lookups, deletes and listings from the same
 * map. install() must run before first use, and it empties the map, so each run starts with no
 * keys.
 */
package jp.branovo.cr

import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Robolectric has no Android keystore. This provider, under the keystore's name, keeps AES keys in
 * memory, so that the program's MasterKey and EncryptedSharedPreferences (AppPreferences) are made
 * and used as on a device; the keys are software keys for the run.
 */
class TestKeyStore : Provider(NAME, "1.0", "in-memory Android keystore for Robolectric") {
    init {
        // Maps service names to engine class names; the JCA creates the engines reflectively, so
        // each needs a public no-argument constructor.
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        /**
         * Only Key objects can be stored; encoded key bytes and certificates are refused.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Storing and loading do nothing, so KeyStore.load(null) succeeds and the keys live only
         * in memory.
         */
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    /** Reads the alias and size of the android.security.keystore.KeyGenParameterSpec it is given. */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Reads the spec through reflection, so any spec class with getKeystoreAlias and
            // getKeySize works; a spec without them fails with NoSuchMethodException.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            size = params.javaClass.getMethod("getKeySize").invoke(params) as Int
        }
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(size / 8).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * Shared by every Store and AesGenerator instance; this shared map is what ties generated
         * keys to later keystore lookups.
         */
        private val keys = mutableMapOf<String, Key>()

        /** Puts a fresh provider (with this class loader's classes) in place of any earlier one. */
        fun install() {
            keys.clear()
            // Removal by name comes first because addProvider ignores a provider whose name is
            // already installed, even one from another class loader.
            Security.removeProvider(NAME)
            Security.addProvider(TestKeyStore())
        }
    }
}
