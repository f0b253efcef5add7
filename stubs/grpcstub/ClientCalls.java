// Stand-in for grpc-stub's ClientCalls (renamed copy of the folded-in Firebase In-App Messaging code, which runs a
// blocking unary call from these parts): the future of a unary call and the executor the calling thread drains.
package grpcstub;

import com.google.common.util.concurrent.AbstractFuture;

import grpc.CallOptions;
import grpc.ClientCall;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

public final class ClientCalls {
    public static final Logger logger = Logger.getLogger(ClientCalls.class.getName());

    public enum StubType { BLOCKING, FUTURE, ASYNC }

    public static final CallOptions.Key<StubType> STUB_TYPE_OPTION = new CallOptions.Key<>("internal-stub-type");

    private ClientCalls() {
    }

    /** Runs the call's callbacks on the thread that waits for the call. */
    public static final class ThreadlessExecutor implements Executor {
        private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        private volatile boolean shutdown;

        public void waitAndDrain() throws InterruptedException {
            Runnable runnable = queue.take();
            while (runnable != null) {
                runnable.run();
                runnable = queue.poll();
            }
        }

        public void shutdown() {
            shutdown = true;
            queue.clear();
        }

        @Override
        public void execute(Runnable runnable) {
            if (!shutdown) {
                queue.add(runnable);
            }
        }
    }

    public static final class GrpcFuture<RespT> extends AbstractFuture<RespT> {
        final ClientCall<?, RespT> call;

        GrpcFuture(ClientCall<?, RespT> call) {
            this.call = call;
        }

        @Override
        protected void interruptTask() {
            call.cancel("GrpcFuture was cancelled", null);
        }

        boolean complete(RespT value) {
            return set(value);
        }

        boolean fail(Throwable error) {
            return setException(error);
        }
    }

    public static <ReqT, RespT> GrpcFuture<RespT> futureUnaryCall(ClientCall<ReqT, RespT> call, ReqT request) {
        GrpcFuture<RespT> future = new GrpcFuture<>(call);
        call.start(new ClientCall.Listener<RespT>() {
            private RespT value;

            @Override
            public void onMessage(RespT message) {
                value = message;
            }

            @Override
            public void onClose(Throwable error) {
                if (error != null) {
                    future.fail(error);
                } else if (value == null) {
                    future.fail(new IllegalStateException("No value received for unary call"));
                } else {
                    future.complete(value);
                }
            }
        });
        call.request(2);
        try {
            call.sendMessage(request);
            call.halfClose();
        } catch (RuntimeException | Error e) {
            throw cancelThrow(call, e);
        }
        return future;
    }

    public static <V> V getUnchecked(java.util.concurrent.Future<V> future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Thread interrupted", e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }

    /** Cancels the call and throws t again; never returns normally. */
    public static RuntimeException cancelThrow(ClientCall<?, ?> call, Throwable t) {
        call.cancel(null, t);
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new AssertionError(t);
    }
}
