/*
 * Sparse row of a linear system: each entry pairs a variable id with a float coefficient, and
 * entries are chained through o in ascending id order from w. Adding (o), setting (p) and removing
 * (w) walk the chain, relink it and update the variable's ppk count and row registration as
 * entries come and go; po substitutes another row's definition for one variable. Once the cursor
 * passes the end, a slot whose id is -1 is sought before the arrays double.
 */
package androidx.constraintlayout.core;

import java.util.Arrays;

import solver.VariableCache;

import strings.AdSourceNames;

import text.StringBuilders;

/**
 * Row of variable coefficients kept as a sorted linked list inside parallel arrays.
 */
public final class Buenovela_2 implements novelApp_2.Buenovela_2 {
    // number of entries in the list
    public int Buenovela = 0;
    // current capacity of the arrays
    public int d = 8;
    // variable ids, -1 marks a free slot
    public int[] l = new int[8];
    // index of the next entry, -1 ends the list
    public int[] o = new int[8];
    // coefficients
    public float[] I = new float[8];
    // head of the list
    public int w = -1;
    // last used slot
    public int io = -1;
    // set once every slot has been used
    public boolean po = false;
    /**
     * Passed to each variable as entries are added and removed.
     */
    public final novelApp_2 novelApp;
    public final VariableCache p;

    public Buenovela_2(novelApp_2 row, VariableCache cache) {
        this.novelApp = row;
        this.p = cache;
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final boolean Buenovela(SolverVariable variable) {
        int index = this.w;
        if (index == -1) {
            return false;
        }
        // Every walk stops at a -1 link or after Buenovela steps, so it never visits more entries
        // than the count records.
        for (int count = 0; index != -1 && count < Buenovela; index = o[index], count++) {
            if (l[index] == variable.d) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final void I() {
        int index = this.w;
        for (int count = 0; index != -1 && count < Buenovela; index = o[index], count++) {
            I[index] *= -1.0F;
        }
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final void clear() {
        int index = this.w;
        for (int count = 0; index != -1 && count < Buenovela; index = o[index], count++) {
            SolverVariable variable = p.indexedVariables[l[index]];
            if (variable != null) {
                variable.novelApp(novelApp);
            }
        }
        this.w = -1;
        io = -1;
        po = false;
        Buenovela = 0;
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final float d(SolverVariable variable) {
        int index = this.w;
        for (int count = 0; index != -1 && count < Buenovela; index = o[index], count++) {
            if (l[index] == variable.d) {
                return I[index];
            }
        }
        return 0.0F;
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final float fo(int position) {
        int index = this.w;
        for (int count = 0; index != -1 && count < Buenovela; index = o[index], count++) {
            if (count == position) {
                return I[index];
            }
        }
        return 0.0F;
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final int io() {
        return Buenovela;
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final void l(float divisor) {
        int index = this.w;
        for (int count = 0; index != -1 && count < Buenovela; index = o[index], count++) {
            I[index] /= divisor;
        }
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final SolverVariable novelApp(int position) {
        int index = this.w;
        for (int count = 0; index != -1 && count < Buenovela; index = o[index], count++) {
            if (count == position) {
                return p.indexedVariables[l[index]];
            }
        }
        return null;
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final void o(SolverVariable variable, float value, boolean removeFromDefinition) {
        // Amounts strictly between -0.001 and 0.001 are ignored, so adding 0.0005 does nothing.
        if (value > -0.001F && value < 0.001F) {
            return;
        }
        int index = this.w;
        novelApp_2 row = novelApp;
        // An empty chain restarts at slot 0; nothing reachable remains, so overwriting it loses no
        // entry.
        if (index == -1) {
            this.w = 0;
            I[0] = value;
            this.l[0] = variable.d;
            this.o[0] = -1;
            // ppk rises by one per added entry; o and w lower it by one on removal.
            variable.ppk++;
            variable.Buenovela(row);
            Buenovela++;
            // io advances only while po is false; reaching the array length sets po and pins io to
            // the last index.
            if (!po) {
                int last = ++this.io;
                int[] ids = this.l;
                if (last >= ids.length) {
                    po = true;
                    this.io = ids.length - 1;
                }
            }
            return;
        }
        int count = 0;
        int previous = -1;
        // The scan never stops early; previous ends as the last visited entry with a smaller id,
        // the insertion point that keeps ids ascending.
        for (; index != -1 && count < Buenovela; index = this.o[index], count++) {
            int currentId = this.l[index];
            int variableId = variable.d;
            if (currentId == variableId) {
                float[] values = I;
                float sum = values[index] + value;
                // A sum inside the same band snaps to 0: 0.5 plus -0.4995 leaves 0.0005, so the
                // entry is removed.
                if (sum > -0.001F && sum < 0.001F) {
                    sum = 0.0F;
                }
                values[index] = sum;
                if (sum == 0.0F) {
                    // With ascending ids, previous is exactly the predecessor whenever this entry
                    // is not the head.
                    if (index == this.w) {
                        this.w = this.o[index];
                    } else {
                        int[] links = this.o;
                        links[previous] = links[index];
                    }
                    if (removeFromDefinition) {
                        variable.novelApp(row);
                    }
                    if (po) {
                        this.io = index;
                    }
                    variable.ppk--;
                    Buenovela--;
                }
                return;
            }
            if (currentId < variableId) {
                previous = index;
            }
        }
        // With po false the slot after io is used; with po set io is reused only if its id is -1,
        // else the slot is pushed to the length to force the search or growth.
        int slot = this.io;
        int nextSlot = slot + 1;
        if (po) {
            int[] ids = this.l;
            if (ids[slot] != -1) {
                slot = ids.length;
            }
        } else {
            slot = nextSlot;
        }
        int[] ids = this.l;
        // When entries are fewer than slots, the first slot whose id is -1 is taken.
        if (slot >= ids.length && Buenovela < ids.length) {
            int search = 0;
            while (true) {
                int[] currentIds = this.l;
                if (search >= currentIds.length) {
                    break;
                }
                if (currentIds[search] == -1) {
                    slot = search;
                    break;
                }
                search++;
            }
        }
        int[] grownIds = this.l;
        // No free slot: capacity doubles, e.g. 8 to 16, the entry goes in slot 8, po clears and io
        // restarts at 7 so it reaches 8 after the write.
        if (slot >= grownIds.length) {
            slot = grownIds.length;
            int newSize = this.d *= 2;
            po = false;
            this.io = slot - 1;
            I = Arrays.copyOf(I, newSize);
            this.l = Arrays.copyOf(this.l, this.d);
            this.o = Arrays.copyOf(this.o, this.d);
        }
        this.l[slot] = variable.d;
        I[slot] = value;
        // Links the slot after previous, or makes it the head, e.g. inserting id 5 into 3 -> 9
        // gives 3 -> 5 -> 9.
        if (previous != -1) {
            int[] links = this.o;
            links[slot] = links[previous];
            links[previous] = slot;
        } else {
            this.o[slot] = this.w;
            this.w = slot;
        }
        variable.ppk++;
        variable.Buenovela(row);
        Buenovela++;
        if (!po) {
            this.io++;
        }
        int last = this.io;
        int[] finalIds = this.l;
        if (last >= finalIds.length) {
            po = true;
            this.io = finalIds.length - 1;
        }
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final void p(SolverVariable variable, float value) {
        if (value == 0.0F) {
            w(variable, true);
            return;
        }
        int index = this.w;
        novelApp_2 row = novelApp;
        if (index == -1) {
            this.w = 0;
            I[0] = value;
            this.l[0] = variable.d;
            this.o[0] = -1;
            variable.ppk++;
            variable.Buenovela(row);
            Buenovela++;
            if (!po) {
                int last = ++this.io;
                int[] ids = this.l;
                if (last >= ids.length) {
                    po = true;
                    this.io = ids.length - 1;
                }
            }
            return;
        }
        int count = 0;
        int previous = -1;
        for (; index != -1 && count < Buenovela; index = this.o[index], count++) {
            int currentId = this.l[index];
            int variableId = variable.d;
            if (currentId == variableId) {
                I[index] = value;
                return;
            }
            if (currentId < variableId) {
                previous = index;
            }
        }
        int slot = this.io;
        int nextSlot = slot + 1;
        if (po) {
            int[] ids = this.l;
            if (ids[slot] != -1) {
                slot = ids.length;
            }
        } else {
            slot = nextSlot;
        }
        int[] ids = this.l;
        if (slot >= ids.length && Buenovela < ids.length) {
            int search = 0;
            while (true) {
                int[] currentIds = this.l;
                if (search >= currentIds.length) {
                    break;
                }
                if (currentIds[search] == -1) {
                    slot = search;
                    break;
                }
                search++;
            }
        }
        int[] grownIds = this.l;
        if (slot >= grownIds.length) {
            slot = grownIds.length;
            int newSize = this.d *= 2;
            po = false;
            this.io = slot - 1;
            I = Arrays.copyOf(I, newSize);
            this.l = Arrays.copyOf(this.l, this.d);
            this.o = Arrays.copyOf(this.o, this.d);
        }
        this.l[slot] = variable.d;
        I[slot] = value;
        if (previous != -1) {
            int[] links = this.o;
            links[slot] = links[previous];
            links[previous] = slot;
        } else {
            this.o[slot] = this.w;
            this.w = slot;
        }
        variable.ppk++;
        variable.Buenovela(row);
        // Unlike o, po is also set once the count reaches the array length, e.g. an eighth entry
        // in 8 slots, without moving io.
        int size = ++Buenovela;
        if (!po) {
            this.io++;
        }
        int[] finalIds = this.l;
        if (size >= finalIds.length) {
            po = true;
        }
        if (this.io >= finalIds.length) {
            po = true;
            this.io = finalIds.length - 1;
        }
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final float po(novelApp_2 definition, boolean removeFromDefinition) {
        float value = d(definition.Buenovela);
        w(definition.Buenovela, removeFromDefinition);
        novelApp_2.Buenovela_2 variables = definition.d;
        int size = variables.io();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = variables.novelApp(i);
            o(variable, variables.d(variable) * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    public final String toString() {
        int index = this.w;
        String result = "";
        for (int count = 0; index != -1 && count < Buenovela; index = o[index], count++) {
            result = StringBuilders.newBuilder(StringBuilders.newBuilder(AdSourceNames.concat(result, " -> ")).append(I[index]).append(" : ").toString())
                    .append(p.indexedVariables[l[index]]).toString();
        }
        return result;
    }

    @Override // androidx.constraintlayout.core.novelApp_2.Buenovela_2
    public final float w(SolverVariable variable, boolean removeFromDefinition) {
        int index = this.w;
        if (index == -1) {
            return 0.0F;
        }
        int count = 0;
        int previous = -1;
        int next;
        for (; index != -1 && count < Buenovela; index = next) {
            if (l[index] == variable.d) {
                if (index == this.w) {
                    this.w = this.o[index];
                } else {
                    int[] links = this.o;
                    links[previous] = links[index];
                }
                if (removeFromDefinition) {
                    variable.novelApp(novelApp);
                }
                variable.ppk--;
                Buenovela--;
                // Marking the id -1 lets the slot search in o and p find it; with po set the
                // cursor also points here, e.g. removing slot 3 while other entries remain makes
                // the next insert land in slot 3.
                l[index] = -1;
                if (po) {
                    io = index;
                }
                return I[index];
            }
            next = this.o[index];
            count++;
            previous = index;
        }
        return 0.0F;
    }
}
