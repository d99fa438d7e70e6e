// Stand-in for Android's "AndroidKeyStore" JCA provider (the device's secure key hardware), absent under Robolectric.
package standin.device;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * A software JCA provider named "AndroidKeyStore": KeyStore "AndroidKeyStore", KeyGenerator "AES"
 * (initialised with a KeyGenParameterSpec) and Cipher "AES/GCM/NoPadding" for its keys. Keys live in
 * memory and, like hardware keys, never expose their bytes. A key made with
 * setInvalidatedByBiometricEnrollment(true) (and user authentication required) becomes unusable after
 * {@link #enrollNewBiometric()}: Cipher.init then throws KeyPermanentlyInvalidatedException.
 * User authentication itself is not modelled (the biometric prompt is answered by Robolectric's shadows).
 *
 * Runs and tests call {@link #install()} once the Robolectric environment is up; the app never does.
 * Being first in the provider list takes nothing from other code: its Cipher takes only its own keys,
 * and a plain KeyGenerator.getInstance("AES") moves on to the JDK's provider when init is called.
 */
public final class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    /** The device's keys, by alias. */
    private static final Map<String, StandInKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Software stand-in for the AndroidKeyStore");
        putService(new Service(this, "KeyStore", NAME, StandInKeyStoreSpi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new StandInKeyStoreSpi();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", StandInKeyGeneratorSpi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new StandInKeyGeneratorSpi();
            }
        });
        putService(new Service(this, "Cipher", TRANSFORMATION, StandInCipherSpi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new StandInCipherSpi();
            }

            // Only this store's keys; every other key goes to the JDK's providers.
            @Override
            public boolean supportsParameter(Object parameter) {
                return parameter instanceof StandInKey;
            }
        });
    }

    /**
     * Registers the provider first in the provider list (replacing an earlier registration), with an
     * empty key store.
     */
    public static void install() {
        Security.removeProvider(NAME);
        KEYS.clear();
        Security.insertProviderAt(new AndroidKeyStoreProvider(), 1);
    }

    /** Removes the provider and its keys. */
    public static void uninstall() {
        Security.removeProvider(NAME);
        KEYS.clear();
    }

    /**
     * Simulates the user enrolling a new biometric (fingerprint, face) on the device: every key made
     * with invalidation on biometric enrollment is permanently invalidated.
     */
    public static void enrollNewBiometric() {
        for (StandInKey key : KEYS.values()) {
            if (key.invalidatedByBiometricEnrollment) {
                key.invalidated = true;
            }
        }
    }

    /** A key of this store: the bytes stay inside, as with hardware-backed keys. */
    static final class StandInKey implements SecretKey {
        final SecretKey secret;
        final boolean invalidatedByBiometricEnrollment;
        volatile boolean invalidated = false;

        StandInKey(SecretKey secret, boolean invalidatedByBiometricEnrollment) {
            this.secret = secret;
            this.invalidatedByBiometricEnrollment = invalidatedByBiometricEnrollment;
        }

        @Override
        public String getAlgorithm() {
            return secret.getAlgorithm();
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    public static final class StandInKeyStoreSpi extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Keys are made with KeyGenerator in this stand-in");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Keys are made with KeyGenerator in this stand-in");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Certificates are not supported by this stand-in");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class StandInKeyGeneratorSpi extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("Initialise with a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("Initialise with a KeyGenParameterSpec");
        }

        /** Makes the key and stores it under the spec's alias, replacing any earlier one. */
        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialised");
            }
            // Not KeyGenerator.getInstance("AES"): that would find this provider again.
            byte[] bytes = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 256) / 8];
            new SecureRandom().nextBytes(bytes);
            StandInKey key = new StandInKey(new SecretKeySpec(bytes, "AES"),
                    spec.isUserAuthenticationRequired() && spec.isInvalidatedByBiometricEnrollment());
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    /** AES/GCM/NoPadding over a StandInKey, done by the JDK's cipher on the key's hidden bytes. */
    public static final class StandInCipherSpi extends CipherSpi {
        private Cipher delegate;

        private Cipher open(Key key) throws InvalidKeyException {
            if (!(key instanceof StandInKey)) {
                throw new InvalidKeyException("Not an AndroidKeyStore key");
            }
            StandInKey standInKey = (StandInKey) key;
            if (standInKey.invalidated) {
                throw new KeyPermanentlyInvalidatedException();
            }
            try {
                delegate = Cipher.getInstance(TRANSFORMATION);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                throw new InvalidKeyException(e);
            }
            return delegate;
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            open(key).init(opmode, ((StandInKey) key).secret, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            open(key).init(opmode, ((StandInKey) key).secret, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            open(key).init(opmode, ((StandInKey) key).secret, params, random);
        }

        @Override
        protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
            if (!"GCM".equalsIgnoreCase(mode)) {
                throw new NoSuchAlgorithmException(mode);
            }
        }

        @Override
        protected void engineSetPadding(String padding) throws NoSuchPaddingException {
            if (!"NoPadding".equalsIgnoreCase(padding)) {
                throw new NoSuchPaddingException(padding);
            }
        }

        @Override
        protected int engineGetBlockSize() {
            return 16;
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return delegate.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return delegate == null ? null : delegate.getIV();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return delegate == null ? null : delegate.getParameters();
        }

        @Override
        protected void engineUpdateAAD(byte[] src, int offset, int len) {
            delegate.updateAAD(src, offset, len);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
            return delegate.update(input, inputOffset, inputLen);
        }

        @Override
        protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException {
            return delegate.update(input, inputOffset, inputLen, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen) throws IllegalBlockSizeException, BadPaddingException {
            return delegate.doFinal(input, inputOffset, inputLen);
        }

        @Override
        protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return delegate.doFinal(input, inputOffset, inputLen, output, outputOffset);
        }
    }
}
