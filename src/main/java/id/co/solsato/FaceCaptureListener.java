/*
 * Declares two callbacks: onCapture with no arguments, and onFailure carrying a status string.
 */
package id.co.solsato;

public interface FaceCaptureListener {
  void onCapture();

  void onFailure(String status);
}
