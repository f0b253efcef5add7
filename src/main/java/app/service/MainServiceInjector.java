package app.service;

import com.galberio.android.main.component.service.MainService;

public interface MainServiceInjector {
    void inject(MainService service);
}
