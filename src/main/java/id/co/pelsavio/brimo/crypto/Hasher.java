/*
 * Contract for turning a string into a hash string; Sha256Hasher implements it.
 */
package id.co.pelsavio.brimo.crypto;

public interface Hasher {
    String hash(String rawText);
}
