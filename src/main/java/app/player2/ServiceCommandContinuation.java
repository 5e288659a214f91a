package app.player2;

import c7.a0_2;

import ob.n_2;

import ub.i_2;

import x4.j0_2;

/**
 * One class serves two coroutine lambdas; label picks the body, and both currently do the same
 * work.
 */
public final class ServiceCommandContinuation extends i_2 implements ac.e_2 {
    // Selects which of the two lambda bodies this instance runs.
    public final int label;
    public final a0_2 scope;
    public final j0_2 request;

    public ServiceCommandContinuation(a0_2 scope, j0_2 request, sb.c_2 completion, int label) {
        super(2, completion);
        this.label = label;
        this.scope = scope;
        this.request = request;
    }

    @Override
    public final Object i(Object arg, Object continuation) {
        sb.c_2 completion = (sb.c_2) continuation;
        switch(this.label) {
            case 0: {
                // Creates a fresh copy bound to the given completion and runs it at once, so each
                // call starts clean.
                ServiceCommandContinuation next = (ServiceCommandContinuation) this.m(arg, completion);
                n_2 unit = n_2.a;
                next.o(unit);
                return unit;
            }
            default: {
                ServiceCommandContinuation next = (ServiceCommandContinuation) this.m(arg, completion);
                n_2 unit = n_2.a;
                next.o(unit);
                return unit;
            }
        }
    }

    @Override
    public final sb.c_2 m(Object arg, sb.c_2 completion) {
        switch(this.label) {
            case 0: {
                // The copy keeps this instance's label, so the chosen lambda body is preserved.
                return new ServiceCommandContinuation(this.scope, this.request, completion, 0);
            }
            default: {
                return new ServiceCommandContinuation(this.scope, this.request, completion, 1);
            }
        }
    }

    @Override
    public final Object o(Object result) {
        n_2 unit = n_2.a;
        j0_2 request = this.request;
        a0_2 scope = this.scope;
        switch(this.label) {
            case 0: {
                // Rethrows a failed result before the scope is touched, so x, c and h run only on
                // success.
                od.h_2.O(result);
                // Order matters: the request is sent, then c and h run on the scope.
                scope.x(request);
                scope.c();
                scope.h();
                return unit;
            }
            default: {
                od.h_2.O(result);
                scope.x(request);
                scope.c();
                scope.h();
                return unit;
            }
        }
    }
}
