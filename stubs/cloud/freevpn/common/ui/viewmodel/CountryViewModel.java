// Stand-in for the VPN framework's country view model: the device's country.
package cloud.freevpn.common.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Locale;

public class CountryViewModel extends ViewModel {
    private final MutableLiveData<String> countryCode = new MutableLiveData<>(Locale.getDefault().getCountry());

    public LiveData<String> getCountryCode() {
        return countryCode;
    }
}
