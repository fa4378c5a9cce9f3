package app.crypto2

/** Encrypts and decrypts the strings stored for a card; implemented by [CryptoHelper]. */
interface StringCrypter
