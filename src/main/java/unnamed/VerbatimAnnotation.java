/*
 * Holds a verbatim string. Equality and hashCode depend only on that string, so two instances with
 * the same text are equal as map keys. toString renders it as VerbatimTtsAnnotation(verbatim=...).
 */
package unnamed;

public final class VerbatimAnnotation implements TtsAnnotation {
    public final String verbatim;

    public VerbatimAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VerbatimAnnotation) && this.verbatim.equals(((VerbatimAnnotation) obj).verbatim);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return BuilderUtil.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
