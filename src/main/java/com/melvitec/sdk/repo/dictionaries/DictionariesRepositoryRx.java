package com.melvitec.sdk.repo.dictionaries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.CatalogVehicleFull;
import com.melvitec.sdk.model.CityResponse;
import com.melvitec.sdk.model.Country;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.repo.dictionaries.model.CountryInfo;

import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

/**
 * Репозиторий для работы со словарными данными
 */
public interface DictionariesRepositoryRx {

    /**
     * Получить информацию о странах на разных языках
     *
     * @param locale локаль для поиска
     * @return информация о странах
     * @throws RemotoApiException общяя ошибка api
     */
    Single<List<CountryInfo>> getCountriesInfo(@Nullable Locale locale) throws RemotoApiException;

    /**
     * Получить информацию о стране нa заданном языке
     *
     * @param locale  локаль для поиска
     * @param isoCode iso-код страны (сокращение из двух букв), в формате ISO 3166-1 Alpha-2
     * @return информация о стране
     * @throws NotFoundException   страна с iso-кодом не найдена
     * @throws RemotoApiException общяя ошибка api
     */
    Single<CountryInfo> getCountryInfoByIsoCode(@Nullable Locale locale, @NonNull String isoCode) throws NotFoundException, RemotoApiException;

    /**
     * Получить название страны на заданном языке
     *
     * @param locale  локаль для поиска
     * @param isoCode iso-код страны (сокращение из двух букв), в формате ISO 3166-1 Alpha-2
     * @return название страны
     * @throws NotFoundException   страна с iso-кодом не найдена
     * @throws RemotoApiException общяя ошибка api
     */
    Single<String> getCountryNameByIsoCode(@Nullable Locale locale, @NonNull String isoCode) throws NotFoundException, RemotoApiException;

    /**
     * Получить телефонный код страны
     *
     * @param isoCode iso-код страны (сокращение из двух букв), в формате ISO 3166-1 Alpha-2
     * @return телефонный код страны
     * @throws NotFoundException   телефонный код не задан
     * @throws RemotoApiException общяя ошибка api
     */
    Single<String> getPhoneCodeByIsoCode(@NonNull String isoCode) throws NotFoundException, RemotoApiException;

    /**
     * Получить список национальных офисов продаж
     *
     * @param officeId  id сервисного центра
     * @param countryId искать nsc на этой стране
     * @return список национальных офисов продаж
     */
    @NonNull
    Single<List<NationalSalesCompany>> getNationalSalesCompanies(@Nullable String officeId, @Nullable String countryId);

    /**
     * Получить список национальных офисов продаж
     *
     * @return Список национальных офисов продаж
     * @throws RemotoApiException Ошибка при взаимодействии с api
     */
    @NonNull
    Single<List<NationalSalesCompany>> getNationalSalesCompanies();

    /**
     * Получить национальный офис продаж по его id
     *
     * @param nscId идентификатор нацонального офиса продаж
     * @return национальный офис продаж
     * @throws NotFoundException  нацональный офис продаж не найден
     * @throws RemotoApiException Ошибка при взаимодействии с api
     */
    @NonNull
    Single<NationalSalesCompany> getNationalSalesCompanyById(@NonNull String nscId);

    /**
     * Метод для получения списка городов.
     *
     * @param countryId                идентификатор страны
     * @param nationalSalesCompanyId   идентификатор национального офиса продаж
     * @param pageNumber               порядковый номер страницы с которой нужно получать данные
     * @param pageSize                 количество данных, которое нужно вывести на одной странице
     * @param searchText               подстрока в имени, которое нужно искать
     * @return лист городов
     * @throws RemotoApiException Ошибка при взаимодействии с api
     */
    Single<CityResponse> getCities(@Nullable String countryId, @Nullable String nationalSalesCompanyId, @Nullable Integer pageNumber,
            @Nullable Integer pageSize, @Nullable String searchText) ;

    /**
     * Получить список стран.
     *
     * @param nationalSalesCompanyId идентификатор Национального офиса продаж
     *
     * @return лист стран
     * @throws RemotoApiException Ошибка при взаимодействии с api
     */
    Single<List<Country>> getCountries(@Nullable String nationalSalesCompanyId);

    /**
     * Получить список брендов.
     * @param nationalSalesCompanyId идентификатор Национального офиса продаж
     *
     * @return лист брендов
     * @throws RemotoApiException Ошибка при взаимодействии с api
     */
    Single<List<Brand>> getBrands(@Nullable String nationalSalesCompanyId);

    /**
     * Получить модели брендов.
     *
     * @param brandId                  идентификатор бренда
     * @param nationalSalesCompanyId   идентификатор Национального офиса продаж
     *
     * @return лист моделей
     * @throws RemotoApiException Ошибка при взаимодействии с api
     * @throws NotFoundException  Модель не найдена
     */
    Single<List<Model>> getModelsByBrand(@NonNull String brandId, @Nullable String nationalSalesCompanyId) ;

    /**
     * Получить модели брендов.
     *
     * @param countryId                идентификатор страны
     * @param brandIds                 идентификаторы брендов
     * @param nationalSalesCompanyId   идентификатор национального офиса продаж
     *
     * @return лист моделей
     * @throws RemotoApiException Ошибка при взаимодействии с api
     */
    Single<List<Model>> getModels(@Nullable String countryId, @Nullable List<String> brandIds,
            @Nullable String nationalSalesCompanyId) ;

    /**
     * Получить модель бренда.
     *
     * @param modelId                идентификатор модели
     * @param nationalSalesCompanyId идентификатор национального офиса продаж
     *
     * @return объект {@link Model}
     * @throws RemotoApiException Ошибка при взаимодействии с api
     * @throws NotFoundException  Модель не найдена
     */
    Single<Model> getModelById(@NonNull String modelId, @Nullable String nationalSalesCompanyId);

    /**
     * Метод для получения списка типов двигателей по brandId с учетом национального офиса продаж.
     *
     * @param brandId идентификатор бренда
     * @param nsc идентификатор национального офиса продаж
     *
     * @return лист {@link EngineType}
     * @throws RemotoApiException Ошибка при взаимодействии с api
     * @throws NotFoundException  Тип двигателя не найден
     */
    Single<List<EngineType>> getEngineTypesByBrand(@Nullable String brandId, @Nullable String nsc);

    /**
     * Метод для получения списка типов трансмиссий по brandId с учетом национального офиса продаж.
     *
     * @param brandId идентификатор бренда
     * @param nsc идентификатор национального офиса продаж
     *
     * @return лист {@link TransmissionType}
     * @throws RemotoApiException Ошибка при взаимодействии с api
     * @throws NotFoundException  Тип трансмиссии не найден
     */
    Single<List<TransmissionType>> getTransmissionTypesByBrand(@Nullable String brandId, @Nullable String nsc);

    /**
     * Получение списка брендов с учетом типа каталога
     *
     * @param catalogType тип каталога
     * @param dealerId идентификатор дилера
     * @return список {@link Brand} с учетом фильтра по catalogType
     * @throws RemotoApiException Ошибка при взаимодействии с api
     * @throws UnauthorizedException не авторизован в api
     */
    Single<List<Brand>> getBrandsForSpecifiedTypeCatalogVehicle(@NonNull CatalogType catalogType, @Nullable String dealerId);

    /**
     * Получение каталогов с учетом типа и по id бренда
     *
     * @param catalogType тип каталога
     * @param brandId идентификатор бренда
     * @param dealerId идентификатор дилера
     * @return список каталогов {@link CatalogVehicle}
     * @throws NotFoundException не нашли каталог по заданным параметрам
     * @throws RemotoApiException Ошибка при взаимодействии с api
     * @throws UnauthorizedException не авторизован в api
     */
    Single<List<CatalogVehicle>> getAllCatalogsSpecifiedTypeForBrand(@NonNull CatalogType catalogType,
            @NonNull String brandId, @Nullable String dealerId);

    /**
     * Получение {@link CatalogVehicleFull} с учетом типа и catalogId
     *
     * @param catalogType тип каталога
     * @param catalogId идентификатор каталога
     * @return полная информация {@link CatalogVehicleFull}
     * @throws NotFoundException не нашли каталог по заданным параметрам
     * @throws RemotoApiException Ошибка при взаимодействии с api
     * @throws UnauthorizedException не авторизован в api
     */
    Single<CatalogVehicleFull> getCatalogVehicleInfo(@NonNull CatalogType catalogType, @NonNull String catalogId);

}
