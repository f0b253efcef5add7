// Stand-in for a Firebase Crashlytics internal under its renamed name (Crashlytics is on Google's repository only): takes one breadcrumb line.
package breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
