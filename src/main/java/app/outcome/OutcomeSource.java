/*
 * Mutable pair of direct and indirect OutcomeBody values with public fields, no checks, and a
 * toString that prints both under the OSOutcomeSource label.
 */
package app.outcome;

public final class OutcomeSource {

    public OutcomeBody directBody, indirectBody;

    public OutcomeSource(OutcomeBody directBody, OutcomeBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{"
            + "directBody="
            + directBody
            + ", indirectBody="
            + indirectBody
            + '}';
    }
}
