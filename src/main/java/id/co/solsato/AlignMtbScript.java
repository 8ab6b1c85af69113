/*
 * Java wrapper for the RenderScript kernel align_mtb, built from bitcode supplied by
 * AlignMtbBitcode. Setters write script globals by slot number (0 output, 1 reference, 2 scale, 3
 * threshold, 4 shift), and the input allocation is bound to slot 5. invokeAlign runs invocable 0,
 * and the two forEach methods launch kernels 1 and 2 over an allocation. Every slot number must
 * match the compiled script's layout.
 */
package id.co.solsato;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;

public class AlignMtbScript extends ScriptC {
  private Element u8Element;

    public AlignMtbScript(RenderScript renderScript) {
        super(renderScript, "align_mtb", AlignMtbBitcode.getBitcode(), AlignMtbBitcode.getBitcodeSize());
        Element.ALLOCATION(renderScript);
        Element.I32(renderScript);
        u8Element = Element.U8(renderScript);
    }

    public void setInputAllocation(Allocation allocation) {
        bindAllocation(allocation == null ? null : allocation, 5);
    }

    public void forEachAlignOut(Allocation allocation, Script.LaunchOptions options) {
        // Only allocations whose element is compatible with unsigned 8-bit are launched; anything
        // else throws RSRuntimeException before the kernel runs.
        if (!allocation.getType().getElement().isCompatible(u8Element)) {
            throw new RSRuntimeException("Type mismatch with U8!");
        } else {
            forEach(2, allocation, null, null, options);
        }
    }

    public void forEachAlignIn(Allocation allocation, Script.LaunchOptions options) {
        if (!allocation.getType().getElement().isCompatible(u8Element)) {
            throw new RSRuntimeException("Type mismatch with U8!");
        } else {
            forEach(1, allocation, null, null, options);
        }
    }

    public void invokeAlign() {
        invoke(0);
    }

    public synchronized void setOutputAllocation(Allocation allocation) {
        setVar(0, allocation);
    }

    public synchronized void setReferenceAllocation(Allocation allocation) {
        setVar(1, allocation);
    }

    public synchronized void setThreshold(int threshold) {
        setVar(3, threshold);
    }

    public synchronized void setShift(int shift) {
        setVar(4, shift);
    }

    public synchronized void setScale(int scale) {
        setVar(2, scale);
    }
}
