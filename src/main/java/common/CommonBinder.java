/*
 * Holds one static entry point that takes a common view and a raw, untyped list.
 */
package common;

import app.selrotra.ismdath.modules.common.contract.CommonContract;

import java.util.ArrayList;

public final class CommonBinder {
    public static void bindList(CommonContract.View view, ArrayList items) {
    }
}
