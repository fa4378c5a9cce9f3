package lanrotro

// Companion of LanroTroConfirmFragment; it holds no members.
class ConfirmFragmentCompanion
