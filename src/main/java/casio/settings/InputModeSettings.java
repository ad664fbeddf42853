package casio.settings;

import ti84.mode.InputMode;

/**
 * Package-private contract for per-input-mode key layout: looking up, adding, ranging, enabling
 * and testing visibility of keys by mode and index.
 */
interface InputModeSettings {

    int indexOfKey(InputMode mode, int index);

    void addKey(InputMode mode);

    void setKeyRange(InputMode mode, int index, int value);

    void setKeyEnabled(InputMode mode, int index, boolean enabled);

    InputMode getKeyMode();

    boolean isKeyVisible(InputMode mode, int index);
}
