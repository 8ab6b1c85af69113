// Stand-in for id.co.solsato.AlignMtbBitcode of the face/video capture SDK, which no registry serves:
// the compiled RenderScript bitcode of the "align_mtb" kernel, 32-bit (getBitcode) and 64-bit
// (getBitcodeSize) builds (a renderer, not rebuilt here). It holds no bitcode, so AlignMtbScript cannot
// be created from it; nothing in the app creates one.
package id.co.solsato;

final class AlignMtbBitcode {

    private static final byte[] BITCODE_32 = new byte[0];
    private static final byte[] BITCODE_64 = new byte[0];

    static byte[] getBitcode() {
        return BITCODE_32;
    }

    static byte[] getBitcodeSize() {
        return BITCODE_64;
    }
}
