/*
 * Stores one solver row as a constant plus a list of variables kept in ascending id order, each
 * variable carrying a nine-slot values array as its coefficient. updateFromRow folds another row
 * in by scaling its pivot's values, addVariable and removeVariable keep the list and each
 * variable's inSolver flag in step, and getPivotCandidate compares values arrays from slot 8 down.
 * A single VariableCursor is repointed by every method that uses it.
 */
package androidx.core;

import java.util.Arrays;
import java.util.Comparator;

public class ArrayRowSolver extends ArrayRow {
    /**
     * Live entries are indexes 0 to variableCount-1; later slots may still hold references to
     * variables no longer in the row.
     */
    public SolverVariable[] variables = new SolverVariable[128];
    public SolverVariable[] sortedVariables = new SolverVariable[128];
    public int variableCount = 0;
    public VariableCursor candidate = new VariableCursor(this);

    public ArrayRowSolver(BufferHolder bufferHolder) {
        super(bufferHolder);
    }

    @Override
    public void clear() {
        // Only the count and constant reset; the dropped variables keep their inSolver flag and
        // values.
        variableCount = 0;
        constant = 0;
    }

    @Override
    public boolean isEmpty() {
        return variableCount == 0;
    }

    @Override
    public String toString() {
        String result = "";
        result += " goal -> (" + constant + ") : ";
        for (int i = 0; i < variableCount; i++) {
            SolverVariable v = variables[i];
            candidate.variable = v;
            result += candidate + " ";
        }
        return result;
    }

    @Override
    public void addSingle(SolverVariable v) {
        candidate.variable = v;
        // Clears v's values so that only slot v.index holds 1, then appends v.
        Arrays.fill(candidate.variable.values, 0);
        candidate.variable.values[v.index] = 1;
        addVariable(v);
    }

    /**
     * Scans non-avoided variables in list order and returns the last one picked, or null if none
     * is. Until one is picked, a variable qualifies only if its highest non-zero slot is negative;
     * afterwards, a variable replaces the pick when the pick's value is greater at the highest
     * slot where the two differ. Example: a pick with slots 8,7 = 0,-2 against a variable with
     * 0,-5 makes that variable the new pick.
     */
    @Override
    public SolverVariable getPivotCandidate(LayoutSolver solver, boolean[] avoid) {
        int pivotIndex = -1;
        for (int i = 0; i < variableCount; i++) {
            SolverVariable s = variables[i];
            // avoid is indexed by id, so it must be long enough for every id in the row.
            if (avoid[s.id]) {
                continue;
            }

            VariableCursor candidateCursor = candidate;
            candidateCursor.variable = s;

            if (pivotIndex == -1) {
                // first candidate: its highest non-zero value must be negative
                boolean found = false;
                for (int j = 8; j >= 0; j--) {
                    if (candidateCursor.variable.values[j] > 0) {
                        break;
                    } else if (candidateCursor.variable.values[j] < 0) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    pivotIndex = i;
                }
            } else {
                // later candidates must be smaller than the pivot at the highest differing value
                SolverVariable v = variables[pivotIndex];
                boolean found = false;
                for (int j = 8; j >= 0; j--) {
                    if (v.values[j] > candidateCursor.variable.values[j]) {
                        found = true;
                        break;
                    } else if (v.values[j] != candidateCursor.variable.values[j]) {
                        break;
                    }
                }
                if (found) {
                    pivotIndex = i;
                }
            }
        }
        if (pivotIndex == -1) {
            return null;
        }
        return variables[pivotIndex];
    }

    /**
     * Substitutes arrayRow into this row: for each of its variables with coefficient amount, adds
     * amount times the pivot's values to that variable and amount times arrayRow.constant to this
     * row's constant. Slots below 0.0001 in magnitude become 0; amount 2 on a pivot slot of 0.5
     * adds 1.0. Returns at once when arrayRow has no variable.
     */
    @Override
    public void updateFromRow(LayoutSolver solver, ArrayRow arrayRow, boolean updateReferences) {
        SolverVariable pivotCandidate = arrayRow.variable;
        if (pivotCandidate == null) {
            return;
        }
        Variables variables = arrayRow.variables;
        int count = variables.getCurrentSize();

        for (int i = 0; i < count; i++) {
            SolverVariable v = variables.getVariable(i);
            float amount = variables.getVariableValue(i);

            VariableCursor candidateCursor = candidate;
            candidateCursor.variable = v;

            if (v.inSolver) {
                // its in the solver already, we'll need to copy its value to our array
                boolean done = true;
                for (int j = 0; j < 9; j++) {
                    candidateCursor.variable.values[j] += pivotCandidate.values[j] * amount;
                    if (Math.abs(candidateCursor.variable.values[j]) < 0.0001F) {
                        candidateCursor.variable.values[j] = 0;
                    } else {
                        done = false;
                    }
                }
                // All nine slots cancelled to zero, so the variable leaves the row.
                if (done) {
                    removeVariable(candidateCursor.variable);
                }
            } else {
                // A variable not yet in a row gets the scaled pivot values in place of a sum.
                for (int j = 0; j < 9; j++) {
                    if (pivotCandidate.values[j] != 0) {
                        float value = pivotCandidate.values[j] * amount;
                        if (Math.abs(value) < 0.0001F) {
                            value = 0;
                        }
                        candidateCursor.variable.values[j] = value;
                    } else {
                        candidateCursor.variable.values[j] = 0;
                    }
                }
                addVariable(v);
            }
            this.constant += arrayRow.constant * amount;
        }
        removeVariable(pivotCandidate);
    }

    /**
     * Appends v, doubling capacity when full, and re-sorts by id through sortedVariables only when
     * v's id is below the previous last id, which keeps the list ascending given it was ascending
     * before. Nothing checks for duplicates, so a variable already present is listed twice. Ends
     * by setting inSolver and calling v.addToSolver with this row.
     */
    public final void addVariable(SolverVariable v) {
        if (variableCount + 1 > variables.length) {
            variables = Arrays.copyOf(variables, variables.length * 2);
            sortedVariables = Arrays.copyOf(variables, variables.length * 2);
        }
        variables[variableCount] = v;
        variableCount++;
        if (variableCount > 1 && variables[variableCount - 2].id > v.id) {
            for (int i = 0; i < variableCount; i++) {
                sortedVariables[i] = variables[i];
            }
            Arrays.sort(sortedVariables, 0, variableCount, new Comparator<Object>() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    SolverVariable v1 = (SolverVariable) lhs;
                    SolverVariable v2 = (SolverVariable) rhs;
                    return v1.id - v2.id;
                }
            });
            for (int i = 0; i < variableCount; i++) {
                variables[i] = sortedVariables[i];
            }
        }
        v.inSolver = true;
        v.addToSolver(this);
    }

    /**
     * Finds v by identity and shifts later entries left, preserving id order, then clears
     * inSolver; an absent v returns early with its flag unchanged.
     */
    public final void removeVariable(SolverVariable v) {
        int i = 0;
        while (i < variableCount) {
            if (variables[i] == v) {
                break;
            }
            i++;
        }
        if (i == variableCount) {
            return;
        }
        while (i < variableCount - 1) {
            variables[i] = variables[i + 1];
            i++;
        }
        variableCount--;
        v.inSolver = false;
    }

    public class VariableCursor {
        public SolverVariable variable;
        
        public VariableCursor(ArrayRowSolver arrayRowSolver) {
        }

        @Override
        public String toString() {
            String result = "[ ";
            if (variable != null) {
                for (int i = 0; i < 9; i++) {
                    result += variable.values[i] + " ";
                }
            }
            result += "] " + variable;
            return result;
        }
    }
}
