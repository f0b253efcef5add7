// Stand-in for Hilt's obfuscated DefaultViewModelFactories: view models named in the graph's key set are made by
// the graph, every other class by the delegate factory.
package ch;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di2.ViewModelComponentCreator;
import com.google.common.collect.q_2;

public final class a_2 {
    private a_2() {
    }

    /** ActivityEntryPoint. */
    public interface a_3 {
        c_2 a();
    }

    /** FragmentEntryPoint. */
    public interface b_2 {
        c_2 a();
    }

    /** InternalFactoryFactory. */
    public static final class c_2 {
        public final q_2 a;
        public final ViewModelComponentCreator b;

        public c_2(q_2 keys, ViewModelComponentCreator creator) {
            this.a = keys;
            this.b = creator;
        }

        public ViewModelProvider.Factory a(final ViewModelProvider.Factory delegate) {
            return new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                    if (a.contains(modelClass.getName())) {
                        vi.a_2<?> provider = (vi.a_2<?>) b.build().getViewModelMap().get(modelClass.getName());
                        return (T) provider.get();
                    }
                    return delegate.create(modelClass, extras);
                }
            };
        }
    }
}
