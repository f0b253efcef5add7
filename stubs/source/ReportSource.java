// Stand-in for the source of a renamed event report (its library copy is not served): what the report is about.
package source;

public final class ReportSource {
    public final String name;

    public ReportSource(String name) {
        this.name = name;
    }
}
