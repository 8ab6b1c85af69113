package id.co.solsato;

import id.co.pelsavio.brimo.R;

public final class ViewResIds {
    public static final int progressText = R.id.progressText;
}
