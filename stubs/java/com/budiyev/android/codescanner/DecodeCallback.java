// Stand-in for budiyev code-scanner (DecodeCallback), which no registry serves: told of each code read.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
