// Stand-in for the azan library's Method (not on the registry): a calculation method, reached as
// in Kotlin through Method.Companion; the angles are adhan's (com.batoulapps.adhan).
package com.azan;

import com.batoulapps.adhan.CalculationMethod;

public class Method {

    public static final Companion Companion = new Companion();

    final CalculationMethod method;

    private Method(CalculationMethod method) {
        this.method = method;
    }

    public static final class Companion {

        private Companion() {
        }

        public Method getEGYPT_SURVEY() {
            return new Method(CalculationMethod.EGYPTIAN);
        }
    }
}
