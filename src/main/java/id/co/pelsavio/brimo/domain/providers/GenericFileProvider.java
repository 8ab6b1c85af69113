/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package id.co.pelsavio.brimo.domain.providers;

import androidx.core.content.FileProvider;

public final class GenericFileProvider extends FileProvider {
}
