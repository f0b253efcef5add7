// Stand-in for an obfuscated success listener q_2 (an R8-merged lambda, not in the served AppLovin SDK): the in-app
// message dismiss report for an installation id; there is no analytics backend for it here, so it records nothing.
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.OnSuccessListener;

public final class q_2 implements OnSuccessListener<Object> {
    public final Object a;
    public final Object b;
    public final int c;
    public final Object d;

    public q_2(Object a, Object b, int kind, Object d) {
        this.a = a;
        this.b = b;
        this.c = kind;
        this.d = d;
    }

    @Override
    public void onSuccess(Object id) {
    }
}
