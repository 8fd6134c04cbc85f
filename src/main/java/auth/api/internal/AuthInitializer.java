/*
 * Starts loading a client pair in the background as soon as it is constructed, keeps the resulting
 * future, and lets callers chain auth calls onto a task. It also converts an account-info response
 * into a user object with one entry for the account and one per linked provider.
 */
package auth.api.internal;

import app.ui.binding.m5_2;

import android.content.Context;

import bb.d1_2;
import bb.w0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ua.z12;

public final class AuthInitializer extends ApiClientProvider<ApiKeyOptions> {
    public final Context context;
    public final ApiKeyOptions apiKeyOptions;
    public final Future<ClientPair<ApiKeyOptions>> initTask;

    public AuthInitializer(Context ctx, ApiKeyOptions options) {
        this.context = ctx;
        this.apiKeyOptions = options;
        // Must run after context and apiKeyOptions are assigned, because initialize reads both.
        // During this call initTask is still null, so a new load is always started.
        this.initTask = this.initialize();
    }


    public final <ResultT> ob.g_2<ResultT> runAuthCall(ob.g_2<ResultT> task, AuthApiCall<AuthServiceClient, ResultT> call) {
        return task.n(new m5_2(this, call, 17, null));
    }

    @Override
    public final Future<ClientPair<ApiKeyOptions>> initialize() {
        Future<ClientPair<ApiKeyOptions>> pending;
        // Once the constructor has stored the future, later calls return that same future instead
        // of starting another load.
        if (this.initTask != null) {
            pending = this.initTask;
            return pending;
        } else {
            Context appContext = this.context;
            ApiKeyOptions options = this.apiKeyOptions;
            ClientPairLoader loader = new ClientPairLoader(options, appContext);
            ThreadFactory factory = Executors.defaultThreadFactory();
            // One worker thread fed by an unbounded queue. Allowing core timeout lets that thread
            // end after 60 idle seconds instead of living on.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
            executor.allowCoreThreadTimeOut(true);
            // The wrapper stops callers from casting back to ThreadPoolExecutor and changing the
            // pool settings.
            ExecutorService service = Executors.unconfigurableExecutorService(executor);
            return service.submit(loader);
        }
    }

    public static yd.z buildResponse(od.d_2 app, w0_2 response) {
        Objects.requireNonNull(app, "null reference");
        Objects.requireNonNull(response, "null reference");
        // The first entry always wraps the response itself and each provider follows in order. Two
        // providers give three entries, and a null or empty list gives just one.
        ArrayList list = new ArrayList();
        list.add(new yd.v_2(response));
        List<d1_2> providers = response.F.A;
        if (providers != null && !providers.isEmpty()) {
            for (int index = 0; index < providers.size(); ++index) {
                list.add(new yd.v_2(providers.get(index)));
            }
        }

        yd.z user = new yd.z(app, list);
        user.I = new yd.a0_2(response.J, response.I);
        user.J = response.K;
        user.K = response.L;
        user.H0(z12.u(response.M));
        return user;
    }
}
