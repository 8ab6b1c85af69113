// Stand-in for com.ethanhua:skeleton (SkeletonScreen), which no registry serves: a placeholder that
// stands in a view's place while its data loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
