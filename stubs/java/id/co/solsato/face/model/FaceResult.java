// Stand-in for id.co.solsato.face.model.FaceResult of the face/video capture SDK, which no registry
// serves: one face the camera host found. The capture code only passes arrays of it along.
package id.co.solsato.face.model;

public class FaceResult {
}
